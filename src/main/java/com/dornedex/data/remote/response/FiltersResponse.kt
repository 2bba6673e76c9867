/*
 * Decoded JSON wrapper holding a nullable list of FilterResponse entries.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.Serializable

@Serializable
data class FiltersResponse(
    val filters: List<FilterResponse>?
)
