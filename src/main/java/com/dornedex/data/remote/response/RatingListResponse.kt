/*
 * Decoded shape of a rating list reply: the overall rank, the mark count, the rating items and the
 * banners, each read from its snake_case key.
 */
package com.dornedex.data.remote.response

import com.dornedex.data.remote.response.product.reviews.ProductRatingResponse
import com.dornedex.data.remote.response.product.reviews.ReviewBannerResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so a JSON null in any of them decodes without error.
 */
@Serializable
class RatingListResponse(
    @SerialName("total_rank") val totalRank: Float?,
    @SerialName("total_marks") val totalMarks: Int?,
    @SerialName("items") val items: List<ProductRatingResponse>?,
    @SerialName("banner") val banner: List<ReviewBannerResponse>?,
)
