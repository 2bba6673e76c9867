package com.dornedex.data.model.landing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** ratio is the slider pager's width:height, as ConstraintLayout's dimensionRatio reads it. */
@Serializable
enum class LandingSliderStyle(val ratio: String) {
    @SerialName("horizontal") HORIZONTAL("4:3"),
    @SerialName("vertical") VERTICAL("3:4")
}
