/*
 * Supplies a ripple colored with the app theme's inverse background color, using Compose's
 * dark-theme alpha levels against white content; the suppression permits implementing the
 * deprecated RippleTheme.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object InverseRippleTheme: RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        return getAppTheme().background.inverse
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleTheme.defaultRippleAlpha(Color.White, lightTheme = false)
    }
}
