/*
 * Serializable lower and upper gift card sums, read from the min_sum and max_sum keys.
 */
package com.dornedex.data.remote.response.giftcard

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardLimitsResponse(
    @SerialName("min_sum") val minSum: Int?,
    @SerialName("max_sum") val maxSum: Int?
)
