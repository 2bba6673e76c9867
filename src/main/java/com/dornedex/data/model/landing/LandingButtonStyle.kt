/*
 * Landing button style, decoded from the JSON strings "fixed" or "default".
 */
package com.dornedex.data.model.landing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LandingButtonStyle {
    @SerialName("fixed") FIXED,
    @SerialName("default") DEFAULT
}
