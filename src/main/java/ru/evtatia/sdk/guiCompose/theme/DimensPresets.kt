/*
 * Holds two shared Dimens sets: all defaults, and one with ymAlertDialogWidthProportion 0.720.
 */
package ru.evtatia.sdk.guiCompose.theme

internal object DimensPresets {
    val smallDimens: Dimens = Dimens()

    val largeDimens: Dimens = Dimens(
        ymAlertDialogWidthProportion = 0.720f,
    )
}
