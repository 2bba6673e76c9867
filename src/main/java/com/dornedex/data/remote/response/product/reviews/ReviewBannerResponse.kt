/*
 * Serializable banner response with nullable text and a date kept as a raw string.
 */
package com.dornedex.data.remote.response.product.reviews

import kotlinx.serialization.Serializable

@Serializable
data class ReviewBannerResponse(
    val text: String?,
    val date: String?
)
