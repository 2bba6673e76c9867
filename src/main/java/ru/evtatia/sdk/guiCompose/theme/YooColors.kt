/*
 * Groups the Compose theme colours into four immutable sets with defaults; LocalColors and its
 * alias LocalTheme supply a default YooColors().
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * typeColors is computed from type, so copy(type = …) changes both.
 */
@Immutable
data class YooColors(
    val theme: ThemeColors = ThemeColors(),
    val background: BackgroundColors = BackgroundColors(),
    val type: TypeColors = TypeColors(),
    val palette: PaletteColors = PaletteColors(),
) {
    /** The name the app-theme accessors read the text colours by. */
    val typeColors: TypeColors get() = type
}

/**
 * Colours are ARGB: tintFade is the tint at alpha 0x33 (about 20%), and ripple is the tint at 0x1F
 * (about 12%).
 */
@Immutable
data class ThemeColors(
    val tint: Color = Color(0xFF7B61FF),
    val tintFade: Color = Color(0x337B61FF),
    val background: Color = Color.White,
    val ripple: Color = Color(0x1F7B61FF),
)

@Immutable
data class BackgroundColors(
    val default: Color = Color.White,
    val secondary: Color = Color(0xFFF2F2F2),
    val inverse: Color = Color(0xFFE0E0E0),
    val error: Color = Color(0xFFF2303B),
)

/**
 * secondary and disabled are the primary colour at alpha 0x8F (about 56%) and 0x4D (about 30%).
 */
@Immutable
data class TypeColors(
    val primary: Color = Color(0xFF1F1F1F),
    val secondary: Color = Color(0x8F1F1F1F),
    val inverse: Color = Color.White,
    val iconTint: Color = Color(0xFF1F1F1F),
    val disabled: Color = Color(0x4D1F1F1F),
)

@Immutable
data class PaletteColors(
    val primary: Color = Color.White,
    val default: Color = Color(0xFF1F1F1F),
)
