/*
 * Bundles one search response: result sections, their section titles and the redirect URL used by
 * the results button.
 */
package com.dornedex.data.model.search

import com.dornedex.data.model.product.ProductShort

class SearchResults(
    val redirectUrl: String,
    val taps: List<SearchTap>,
    val suggestions: List<Suggestion>,
    val categories: List<SearchCategories>,
    val items: List<ProductShort>,
    val titles: SearchTitles
)
