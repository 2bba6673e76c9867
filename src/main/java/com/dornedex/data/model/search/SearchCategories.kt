/*
 * Pairs a category's display title with the ids it stands for.
 */
package com.dornedex.data.model.search

data class SearchCategories(
    val ids: List<String>,
    val title: String
)
