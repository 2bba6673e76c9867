/*
 * Supplies a ripple colored with the app theme's secondary background, using Compose's light-theme
 * alpha levels chosen for black content; the suppression permits implementing the deprecated
 * RippleTheme.
 */
@file:Suppress("DEPRECATION_ERROR")

package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.material.ripple.RippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object SecondaryRippleTheme : RippleTheme {
    @Composable
    override fun defaultColor(): Color {
        return getAppTheme().background.secondary
    }

    @Composable
    override fun rippleAlpha(): RippleAlpha {
        return RippleTheme.defaultRippleAlpha(Color.Black, lightTheme = true)
    }
}
