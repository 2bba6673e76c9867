package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.staticCompositionLocalOf

val LocalColors = staticCompositionLocalOf { YooColors() }

/** The colours of the app theme in scope; the same set the views read through LocalColors. */
val LocalTheme = LocalColors

val LocalDimens = staticCompositionLocalOf { DimensPresets.smallDimens }

val LocalTypography = staticCompositionLocalOf { Typography() }
