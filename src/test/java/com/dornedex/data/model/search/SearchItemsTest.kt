/*
 * Checks how SearchResults.buildSearchItems merges the last search terms with the results into one
 * flat list of UI items, comparing the items by class name.
 */
package com.dornedex.data.model.search

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import com.dornedex.data.model.search.ui.SearchItemUi
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchItemsTest {

    private val titles = SearchTitles("Часто ищут", "Категории", "Товары")

    @Test
    fun sectionsComeInOrderWithHeadersAndTheButtonNeedsAQueryAndAResult() {
        val results = SearchResults(
            redirectUrl = "stz12://catalog",
            taps = emptyList(),
            suggestions = listOf(Suggestion(3, "Пальто", "stz12://catalog/13")),
            categories = emptyList(),
            items = emptyList(),
            titles = titles,
        )
        val recent = LastSearchTerm(listOf(SearchUserInput("Платье")), "Вы искали")

        // With query "па" and count 1200, each non-empty section gets its header first, and the
        // Button follows. The empty categories and items lists add nothing, giving five items.
        val items = results.buildSearchItems(recent, query = "па", count = 1200)

        assertEquals(
            listOf("Header", "RecentUserInput", "Header", "Suggestion", "Button"),
            items.map { it.javaClass.simpleName },
        )
        // The suggestion "Пальто" gets one bold span covering "Па". The lowercase query matches
        // the title's capitalised start, so the highlight keeps the title's own case.
        val text = (items[3] as SearchItemUi.Suggestion).textHighlight as Spanned
        val bold = text.getSpans(0, text.length, StyleSpan::class.java).single()
        assertEquals(Typeface.BOLD, bold.style)
        assertEquals("Па", text.subSequence(0, text.getSpanEnd(bold)).toString())
        assertEquals("stz12://catalog", (items.last() as SearchItemUi.Button).redirectUrl)

        // Recent inputs alone, or no query, give no button.
        val noResults = SearchResults("", emptyList(), emptyList(), emptyList(), emptyList(), titles)
        assertEquals(listOf("Header", "RecentUserInput"), noResults.buildSearchItems(recent, "па", 0).map { it.javaClass.simpleName })
        // A null query drops only the button, so the five items become four.
        assertEquals(4, results.buildSearchItems(recent, null, 1200).size)
    }
}
