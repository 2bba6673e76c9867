package com.dornedex.data.model.landing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LandingSliderStyle {
    @SerialName("horizontal") HORIZONTAL,
    @SerialName("vertical") VERTICAL
}
