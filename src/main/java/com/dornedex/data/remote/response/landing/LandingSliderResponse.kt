/*
 * Deserializable landing slider block whose fields are all nullable, including its style and image
 * list.
 */
package com.dornedex.data.remote.response.landing

import com.dornedex.data.model.landing.LandingSliderStyle
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key centered_title maps to centeredTitle, and each image arrives as a URL object, not a
 * bare string.
 */
@Serializable
data class LandingSliderResponse(
    val position: Int?,
    val subheader: String?,
    val caption: String?,
    val style: LandingSliderStyle?,
    @SerialName("centered_title")
    val centeredTitle: String?,
    val images: List<LandingUrlResponse>?
)
