/*
 * Deserializable landing text block; position, text, LandingTextStyle style and subheader are all
 * nullable.
 */
package com.dornedex.data.remote.response.landing

import com.dornedex.data.model.landing.LandingTextStyle
import kotlinx.serialization.Serializable

@Serializable
data class LandingTextResponse(
    val position: Int?,
    val text: String?,
    val style: LandingTextStyle?,
    val subheader: String?
)
