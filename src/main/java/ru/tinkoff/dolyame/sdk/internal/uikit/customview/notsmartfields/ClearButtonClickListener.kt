package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.view.View

/**
 * Click on a Dolyame smart field's clear button ([clearButton]): empties the field. [action] is
 * the case number its caller passes (13); it is not read.
 */
internal class ClearButtonClickListener(private val clearButton: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        (clearButton as SmartFieldClearButton).inputLayout.editText.text?.clear()
    }
}
