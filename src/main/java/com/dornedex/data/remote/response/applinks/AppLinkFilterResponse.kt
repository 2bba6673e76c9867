/*
 * Serializable filter entry of an app link, pairing a nullable filter type with nullable string
 * values.
 */
package com.dornedex.data.remote.response.applinks

import com.dornedex.data.model.filters.FilterType
import kotlinx.serialization.Serializable

@Serializable
data class AppLinkFilterResponse(
    val type: FilterType?,
    val values: List<String>?,
)
