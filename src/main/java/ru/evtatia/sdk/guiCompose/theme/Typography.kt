/*
 * Holds the Compose text styles as one immutable value; LocalTypography supplies a default
 * Typography() when none is provided.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each style pairs a size with a line height; caption and caption1Medium both use 13/16 sp and
 * differ only in the Medium weight.
 */
@Immutable
data class Typography(
    val headlineSmall: TextStyle = TextStyle(fontSize = 24.sp, lineHeight = 32.sp, fontWeight = FontWeight.Medium),
    val title3: TextStyle = TextStyle(fontSize = 20.sp, lineHeight = 28.sp, fontWeight = FontWeight.Medium),
    val bodyLarge: TextStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp),
    val bodyMedium: TextStyle = TextStyle(fontSize = 16.sp, lineHeight = 20.sp),
    val caption: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 16.sp),
    val caption1Medium: TextStyle = TextStyle(fontSize = 13.sp, lineHeight = 16.sp, fontWeight = FontWeight.Medium),
)
