/*
 * Turns a deserialized dashboard element, whose fields may all be null, into its cache model by
 * filling defaults and choosing how long the element is shown. Elements without a video get a
 * fixed 5000 ms; others take the video's own length.
 */
package com.dornedex.data.remote.response.dashboard

import com.dornedex.data.model.ImageType
import com.dornedex.data.model.dashboard.cache.CacheDashboardBlockElement
import com.dornedex.data.remote.response.image.ImageResponse
import com.dornedex.utils.media.MediaUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DashboardBlockElementResponse(
    val id: Int?,
    val title: String?,
    @SerialName("sub_title") val subTitle: String?,
    @SerialName("image") val images: List<ImageResponse>?,
    val video: DashboardVideoResponse?,
    @SerialName("link") val deeplink: String?
) {
    companion object {
        suspend fun toCacheModel(response: DashboardBlockElementResponse): CacheDashboardBlockElement {
            val defaultDuration = 5000L
            val maxDuration = 20000L
            // A null video, a null URL and a blank URL all count as no video and take the fixed
            // default.
            val duration = if (response.video?.url.isNullOrBlank()) {
                defaultDuration
            } else {
                // Falls back to maxDuration when the video duration can't be read
                val dur = MediaUtils.getVideoDurationMs(response.video?.url ?: "")
                    .getOrDefault(maxDuration)
                dur
            }
            // Only the first image of type MOBILE is kept; a null list or no match leaves image
            // null.
            val mobileImage = response.images?.find { it.type == ImageType.MOBILE }
            return CacheDashboardBlockElement(
                id = response.id ?: 0,
                title = response.title.orEmpty(),
                subTitle = response.subTitle.orEmpty(),
                deeplink = response.deeplink.orEmpty(),
                image = mobileImage,
                videoUrl = response.video?.url,
                showTimeMs = duration
            )
        }
    }
}
