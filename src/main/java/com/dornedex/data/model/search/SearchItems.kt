/*
 * Turns search results into the ordered list of rows a search screen renders: a tap list, recent
 * searches, suggestions, categories, a product block and a results button. Each section is added
 * only when its source is non-empty. Recent searches, suggestions and categories also get a header
 * row. Their text gets the part matching the query in bold through highlightPrefix.
 */
package com.dornedex.data.model.search

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan

import com.dornedex.R
import com.dornedex.data.model.search.ui.SearchItemUi
import com.dornedex.extensions.formatPrice

/**
 * The query is used both for highlighting and for deciding whether the final button appears; count
 * feeds that button and defaults to zero.
 */
fun SearchResults.buildSearchItems(
    lastSearchTerm: LastSearchTerm? = null,
    query: String? = null,
    count: Int? = null): List<SearchItemUi> {
    val list = mutableListOf<SearchItemUi>()
    val taps = this.taps
    val items = this.items
    val categories = this.categories
    val titles = this.titles
    val suggestions = this.suggestions
    if (!taps.isNullOrEmpty()) {
        // Taps come first and have no header row, so an empty title is passed.
        list.add(SearchItemUi.TapList("", taps))
    }
    // Recent searches appear only when a non-empty history is supplied. Each row is highlighted
    // against the query, or against an empty prefix when the query is null.
    if (lastSearchTerm != null && lastSearchTerm.searches.isNotEmpty()) {
        list.add(SearchItemUi.Header(title = lastSearchTerm.title))
        lastSearchTerm.searches.forEach {
            val input = it.userInput
            list.add(
                SearchItemUi.RecentUserInput(
                    userInput = input,
                    textHighlight = input.highlightPrefix(query.orEmpty()),
                    startIconRes = R.drawable.ic_clock_24
                )
            )
        }
    }
    if (!suggestions.isNullOrEmpty()) {
        list.add(SearchItemUi.Header(title = titles.suggestionTitle))
        suggestions.forEach {
            val text = it.title
            list.add(
                SearchItemUi.Suggestion(
                    textHighlight = text.highlightPrefix(query.orEmpty()),
                    title = text,
                    startIconRes = R.drawable.ic_search_secondary,
                    redirectUrl = it.redirectUrl
                )
            )
        }
    }
    if (!categories.isNullOrEmpty()) {
        list.add(SearchItemUi.Header(title = titles.categoryTitle))
        categories.forEach {
            val category = it.title
            list.add(
                SearchItemUi.Category(
                    title = category,
                    textHighlight = category.highlightPrefix(query.orEmpty()),
                    ids = it.ids,
                    startIconRes = R.drawable.ic_chevron_right
                )
            )

        }
    }
    if (!items.isNullOrEmpty()) {
        list.add(SearchItemUi.Product(title = titles.productTitle, productList = items))
    }
    // The button needs a non-empty query and at least one result section, so recent searches alone
    // never add it. For example, query "ph" with only categories present adds it, while a null
    // query adds nothing.
    if (!query.isNullOrEmpty() && (!taps.isNullOrEmpty() || !suggestions.isNullOrEmpty() || !categories.isNullOrEmpty() || !items.isNullOrEmpty())) {
        // A missing count is shown as zero.
        val resultsCount = count ?: 0
        list.add(
            SearchItemUi.Button(
                resultsCount,
                resultsCount.toLong().formatPrice(),
                redirectUrl
            )
        )
    }
    return list
}

// Shows the matching prefix in bold, followed by the rest of the text.
fun String.highlightPrefix(prefix: String): SpannedString {
    // The match ignores case, and the prefix keeps the original casing. For example, "Phone" with
    // query "ph" displays "Phone" with "Ph" bold.
    val startWithUserInput = this.startsWith(prefix, ignoreCase = true)
    // This is the remainder after the matched prefix, or the whole text when there is no match. An
    // empty prefix always matches, so the text stays unchanged with an empty bold span at the
    // start.
    val suggestion = if (startWithUserInput) this.substring(prefix.length) else this
    return SpannedString(SpannableStringBuilder().apply {
        if (startWithUserInput) {
            // The builder is still empty here, so the bold span runs from 0 to the prefix length.
            val start = length
            append(this@highlightPrefix.substring(0, prefix.length))
            setSpan(
                StyleSpan(Typeface.BOLD),
                start,
                length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        append(suggestion)
    })
}
