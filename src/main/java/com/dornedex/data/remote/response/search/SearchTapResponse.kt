/*
 * Decodes a JSON search-tap object; the key related_search fills relatedSearch, and both fields
 * may be null.
 */
package com.dornedex.data.remote.response.search

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SearchTapResponse(
    @SerialName("related_search")
    val relatedSearch: String?,
    val title: String?
)
