/*
 * Picks one of three ripple themes for a RippleType and provides it to content through
 * LocalRippleTheme.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.material.ripple.LocalRippleTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider

/** Gives [content] the ripple of [rippleType]. */
@Suppress("DEPRECATION_ERROR", "DEPRECATION")
@Composable
fun RippleThemeProvider(rippleType: RippleType, content: @Composable () -> Unit) {
    // The when must cover every RippleType, so a new constant will not compile until it is mapped
    // here.
    val rippleTheme = when (rippleType) {
        RippleType.Colored -> PrimaryRippleTheme
        RippleType.Secondary -> SecondaryRippleTheme
        RippleType.Inverse -> InverseRippleTheme
    }
    CompositionLocalProvider(LocalRippleTheme provides rippleTheme, content = content)
}
