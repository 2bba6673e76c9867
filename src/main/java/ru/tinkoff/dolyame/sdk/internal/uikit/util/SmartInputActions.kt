package ru.tinkoff.dolyame.sdk.internal.uikit.util

import android.text.Editable
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.getSystemService
import ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields.DolyameSmartInputLayout

/** A tap on a field that is not editable yet makes it editable and opens the keyboard. */
internal class SmartInputClickAction(private val input: DolyameSmartInputLayout) : View.OnClickListener {
    override fun onClick(v: View?) {
        input.isTextEditable = true
        input.editText.requestFocus()
        input.context.getSystemService<InputMethodManager>()?.showSoftInput(input.editText, 0)
    }
}

/** Closing the keyboard leaves the field. */
internal class SmartInputBackPressedAction(private val input: DolyameSmartInputLayout) : () -> Unit {
    override fun invoke() = input.editText.clearFocus()
}

/** Typing clears the field's error state. */
internal class SmartInputTextChangedAction(private val input: DolyameSmartInputLayout) : (Editable?) -> Unit {
    override fun invoke(text: Editable?) {
        input.editText.errorState = false
    }
}
