package ru.evtatia.sdk.guiCompose.views.shimmer

import kotlin.math.cos
import kotlin.math.sin

// End offsets of a 400-unit gradient tilted by ANGLE_DEGREE
object ShimmerGradientOffsets {
    private const val ANGLE_DEGREE = 20.0
    /**
     * cos 20° ≈ 0.940 and sin 20° ≈ 0.342, giving about 375.9 and 136.8.
     */
    @JvmField
    val gradientOffsetX: Float = cos(Math.toRadians(ANGLE_DEGREE)).toFloat() * 400f
    @JvmField
    val gradientOffsetY: Float = sin(Math.toRadians(ANGLE_DEGREE)).toFloat() * 400f
}
