/*
 * Applies a StateEditText's focus change to a DolyameSmartInputLayout. The layout's own focus
 * listener is called first, then the hint frame is toggled. For a focused field, the cursor is
 * then moved to the end and the soft keyboard requested.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.content.Context
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager

internal class EditTextFocusLambda(
    private val layout: DolyameSmartInputLayout
) : (StateEditText) -> Unit {

    override fun invoke(editText: StateEditText) = with(layout.binding) {
        layout.editTextFocusListener?.invoke(editText)
        if (this.editText.hasFocus() || layout.isStaticInput) {
            this.editText.isFocusableInTouchMode = true
            hintFrame.visibility = View.GONE
        } else {
            hintFrame.visibility = View.VISIBLE
        }
        // The cursor is moved past the last character only for non-static inputs; an empty field
        // gives position 0.
        if (editText.isFocused && !layout.isStaticInput) {
            this.editText.setSelection(this.editText.text?.length ?: 0)
        }
        if (editText.isFocused) {
            // From API 30 the keyboard request is posted to the edit text; earlier versions call
            // InputMethodManager.showSoftInput at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                this.editText.post(com.airbnb.lottie.j(this.editText, 7))
            } else {
                val manager = layout.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(this.editText, 0)
            }
        }
    }
}
