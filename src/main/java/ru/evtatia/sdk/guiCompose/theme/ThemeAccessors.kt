/*
 * Composable shortcuts that read the current dimensions, typography and app theme from composition
 * locals.
 */
package ru.evtatia.sdk.guiCompose.theme

import androidx.compose.runtime.Composable

@Composable
fun getDimens() = LocalDimens.current

@Composable
fun getTypography() = LocalTypography.current

@Composable
fun getAppTheme() = LocalTheme.current
