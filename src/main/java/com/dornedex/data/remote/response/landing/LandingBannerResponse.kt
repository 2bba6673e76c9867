package com.dornedex.data.remote.response.landing

import kotlinx.serialization.Serializable

/**
 * Banner entry of a landing response.
 */
@Serializable
data class LandingBannerResponse(
    val position: Int?,
    val title: String?,
    val subtitle: String?,

    val video: LandingUrlResponse?,

    val image: LandingUrlResponse?
)
