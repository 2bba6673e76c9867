package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout

/** The text input of a smart field; the appendix after the text is hidden while there is no text. */
internal class DolyameXTextInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : TextInputLayout(context, attrs) {
    fun shouldHideAppendix() = editText?.text.isNullOrEmpty()
}
