/*
 * Decodes three nullable titles from JSON, with the keys suggestions, categories and items mapping
 * to suggestionTitle, categoryTitle and productTitle.
 */
package com.dornedex.data.remote.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchTitlesResponse(
    @SerialName("suggestions")
    val suggestionTitle: String?,
    @SerialName("categories")
    val categoryTitle: String?,
    @SerialName("items")
    val productTitle: String?
)
