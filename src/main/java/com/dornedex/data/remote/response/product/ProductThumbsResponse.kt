/*
 * Holds the small and large thumbnail strings for a video; either may be null.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductThumbsResponse(
    val small: String?,
    val large: String?
)
