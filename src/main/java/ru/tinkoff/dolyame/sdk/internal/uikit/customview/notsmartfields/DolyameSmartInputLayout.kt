package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

/**
 * A field of the SDK's forms: the edit text and, to its right, a container for icons (the clear
 * button). While the text is not editable a tap goes to [viewClickListener].
 */
internal class DolyameSmartInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val textInput = DolyameXTextInputLayout(context)
    val editText = StateEditText(context, null)
    val rightBaublesContainer = LinearLayout(context)
    private val focusChangedListeners = mutableListOf<(StateEditText) -> Unit>()

    var viewClickListener: View.OnClickListener? = null

    var onKeyboardBackPressedListener: (() -> Unit)?
        get() = editText.onKeyboardBackPressedListener
        set(value) {
            editText.onKeyboardBackPressedListener = value
        }

    var isTextEditable = true
        set(value) {
            field = value
            editText.isFocusableInTouchMode = value
            editText.isFocusable = value
        }

    val text: String get() = editText.text?.toString().orEmpty()

    init {
        orientation = HORIZONTAL
        textInput.addView(editText)
        addView(textInput, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightBaublesContainer, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        editText.setOnClickListener { if (!isTextEditable) viewClickListener?.onClick(this) }
        editText.setOnFocusChangeListener { _, _ -> focusChangedListeners.forEach { it(editText) } }
    }

    fun addFocusChangedListener(listener: (StateEditText) -> Unit) {
        focusChangedListeners += listener
    }

    /** Sets the text without the field taking focus; the cursor goes to its end. */
    fun setTextInitial(value: String?) {
        editText.setText(value)
        editText.setSelection(editText.text?.length ?: 0)
    }
}
