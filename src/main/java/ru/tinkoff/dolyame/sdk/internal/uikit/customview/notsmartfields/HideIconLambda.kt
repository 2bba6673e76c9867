package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.widget.ImageView

internal class HideIconLambda(
    private val helper: SmartFieldClearButton
) : (StateEditText) -> Unit {

    /**
     * Ignores the edit text and updates the visibility of the helper's clear icon.
     */
    override fun invoke(editText: StateEditText) {
        helper.updateVisibility(helper.view)
    }
}
