/*
 * Section headers for suggestions, categories and products in search results.
 */
package com.dornedex.data.model.search

data class SearchTitles (
    val suggestionTitle: String,
    val categoryTitle: String,
    val productTitle: String
)
