package com.dornedex.data.remote.response.landing

import com.dornedex.data.model.landing.LandingButtonStyle
import com.dornedex.data.model.landing.LandingButtonVariant
import kotlinx.serialization.Serializable

/**
 * One button entry of a landing response.
 */
@Serializable
data class LandingButtonResponse(
    val position: Int?,

    val title: String?,

    /** Target opened by the button. */
    val link: String?,

    val style: LandingButtonStyle?,
    val variant: LandingButtonVariant?
)
