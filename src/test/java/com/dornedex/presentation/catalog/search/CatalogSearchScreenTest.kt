package com.dornedex.presentation.catalog.search

import android.widget.TextView
import com.dornedex.R
import com.dornedex.UserRun
import com.dornedex.presentation.catalog.CatalogLinksTest.Companion.products
import com.dornedex.presentation.catalog.productlist.CatalogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Search from the product list's icon: suggestions and products for a term, its results, the empty state. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CatalogSearchScreenTest {
    @Test
    fun aTypedTermShowsSuggestionsAndResultsAndANothingTermTheEmptyState() {
        val run = UserRun.start(link = "stz12://catalog/13")
        try {
            products(run)
            run.tap(R.id.imageViewSearch)
            run.shown(CatalogSearchFragment::class.java)
            run.type(R.id.editTextSearch, "пальто")
            // The category suggestion, the product and the results button with its count.
            run.text("верхняя одежда")
            run.text("Пальто из шерсти с поясом")
            run.shot("search-typed")
            run.tap(run.text(run.activity.getString(R.string.search_see_all, "1")))
            run.shown(CatalogFragment::class.java)
            repeat(30) { UserRun.idle(100); Thread.sleep(30) }
            run.shot("search-results")
            assertEquals(listOf(105L), products(run))
            run.shot("search-results")
            run.back()
            run.shown(CatalogSearchFragment::class.java)
            run.type(R.id.editTextSearch, "zzqq")
            run.text(run.activity.getString(R.string.state_empty))
            run.shot("search-nothing-found")
        } finally {
            run.stop()
        }
    }

    /** A signed-in user's search is kept: the results' clear icon goes back to an empty search listing it, and its row searches it again. */
    @Test
    fun aSearchShowsItsFieldAndItsClearIconListsItAsALastTerm() {
        val run = UserRun.start(link = "stz12://catalog/13", user = "ivan@example.com" to "secret2")
        try {
            products(run)
            run.tap(R.id.imageViewSearch)
            run.shown(CatalogSearchFragment::class.java)
            run.type(R.id.editTextSearch, "пальто")
            run.tap(run.text(run.activity.getString(R.string.search_see_all, "1")))
            run.shown(CatalogFragment::class.java)
            assertEquals(listOf(105L), products(run))
            // The results show the term in the search field and the count found, not the filters.
            assertEquals("пальто", (run.view(R.id.editTextSearch) as TextView).text.toString())
            run.text(run.activity.getString(R.string.catalog_found_total, 1))
            run.shot("search-results-field")
            assertEquals(emptyList<String>(), run.unreachable())
            run.tap(com.google.android.material.R.id.text_input_end_icon)
            run.shown(CatalogSearchFragment::class.java)
            run.text("Вы искали")
            UserRun.await("an empty field") { (run.view(R.id.editTextSearch) as TextView).text.takeIf { it.isEmpty() } }
            run.shot("search-last-terms")
            run.tap(run.exactly("пальто"))
            run.shown(CatalogFragment::class.java)
            assertEquals(listOf(105L), products(run))
        } finally {
            run.stop()
        }
    }
}
