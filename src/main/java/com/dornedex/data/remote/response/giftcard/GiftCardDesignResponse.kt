/*
 * Serializable gift card design that pairs an optional id with its list of images.
 */
package com.dornedex.data.remote.response.giftcard

import com.dornedex.data.remote.response.image.ImageResponse
import kotlinx.serialization.Serializable

@Serializable
data class GiftCardDesignResponse(
    val id: Int?,
    val images: List<ImageResponse>?
)
