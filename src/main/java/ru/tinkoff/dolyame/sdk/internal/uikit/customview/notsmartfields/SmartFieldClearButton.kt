package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.view.View
import android.widget.ImageView

/**
 * The clear button of a Dolyame smart field ([inputLayout]): its icon ([view]) shows while the
 * field has focus and text.
 */
internal class SmartFieldClearButton {
    lateinit var inputLayout: DolyameSmartInputLayout
    lateinit var view: ImageView

    fun updateVisibility(icon: ImageView) {
        icon.visibility = if (inputLayout.editText.hasFocus() && inputLayout.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
