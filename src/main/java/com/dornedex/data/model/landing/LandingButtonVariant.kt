/*
 * Landing button variants mapped from their JSON names. Most constant names differ from their JSON
 * names, so always look up the SerialName.
 */
package com.dornedex.data.model.landing

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LandingButtonVariant {
    @SerialName("primary") PRIMARY,
    /**
     * "accent" maps to SECONDARY and "secondary" maps to WHITE, so matching on a constant name
     * instead of its SerialName picks the wrong variant.
     */
    @SerialName("accent") SECONDARY,
    @SerialName("secondary") WHITE,
    @SerialName("outline") TERTIARY,
    @SerialName("shade") DIALOG_PRIMARY_2,
    @SerialName("ghost") DIALOG_PRIMARY_1,
    @SerialName("warning") DANGER,
    @SerialName("warningShade") DANGER_LIGHT,
    @SerialName("overlay") PRIMARY_REV,
    @SerialName("overlayOutline") TERTIARY_REV,
    @SerialName("overlayGhost") DIALOG_DANGER
}
