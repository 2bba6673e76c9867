/*
 * Names the ripple looks that RippleThemeProvider maps to themes.
 */
package ru.evtatia.sdk.guiCompose.theme

enum class RippleType { Colored, Secondary, Inverse }
