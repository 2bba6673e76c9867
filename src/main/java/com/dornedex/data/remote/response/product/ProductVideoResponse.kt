/*
 * Decodes a video's url, its type and nested thumbnails; all may be null.
 */
package com.dornedex.data.remote.response.product

import kotlinx.serialization.Serializable

@Serializable
data class ProductVideoResponse(
    val url: String?,
    val type: String?,
    val thumbs: ProductThumbsResponse?
)
