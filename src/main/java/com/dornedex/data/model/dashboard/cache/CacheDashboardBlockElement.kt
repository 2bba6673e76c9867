/*
 * Serializable cache model of one dashboard block element, with JSON keys subtitle, video_url and
 * show_time mapped onto renamed fields.
 */
package com.dornedex.data.model.dashboard.cache

import com.dornedex.data.remote.response.image.ImageResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing show_time key decodes as 0 ms through the default, while image and video URL may hold
 * null.
 */
@Serializable
data class CacheDashboardBlockElement(
    @SerialName("id")
    val id: Int,
    val title: String,
    @SerialName("subtitle")
    val subTitle: String,
    val deeplink: String,
    val image: ImageResponse?,
    @SerialName("video_url")
    val videoUrl: String?,
    // Время для отображения в мс
    @SerialName("show_time")
    val showTimeMs: Long = 0L,
)
