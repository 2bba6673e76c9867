/*
 * Swaps the edit text's background for a styled error drawable when the layout enters an error
 * state, and back to the background it had after inflation when it leaves. The error drawable is
 * read once from attributes at construction. The normal background is captured in onFinishInflate,
 * so restoring does nothing until inflation has finished. setErrorEnabled also removes the start
 * padding of the error row, while setErrorWithoutMessage only changes the background.
 */
package com.dornedex.presentation.views.custominputlayout

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.TextView
import android.view.ViewGroup
import com.google.android.material.textfield.TextInputLayout
import com.dornedex.R

class OutlinedInputLayout(
    context: Context,
    attrs: AttributeSet?
) : TextInputLayout(context, attrs, 0) {

    /**
     * Null until onFinishInflate runs; while null, leaving the error state keeps whatever
     * background is current.
     */
    private var originalBackground: Drawable? = null
    private val errorBackground: Drawable?

    init {
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.OutlinedInputLayoutView,
            0, 0)

        // Index 0 is the first attribute of R.styleable.OutlinedInputLayoutView. It is null when
        // unset, and then the error state keeps the normal background.
        errorBackground = typedArray.getDrawable(0)

        typedArray.recycle()
    }

    /**
     * super runs first so the error view exists before its padding is changed below.
     */
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // Change background.
        if (enabled) {
            if (errorBackground != null && editText != null) {
                editText?.background = errorBackground
            }

            // Remove left padding from the error layout
            val errorView = errorView
            // Only the left padding is zeroed; the other sides are passed back unchanged.
            errorView?.setPadding(0, errorView.paddingTop, errorView.paddingRight, errorView.paddingBottom)
        } else if (originalBackground != null && editText != null) {
            editText?.background = originalBackground
        }
    }

    /**
     * Uses the same background swap as setErrorEnabled but never enables the error view, so no
     * message row or padding change appears.
     */
    fun setErrorWithoutMessage(isError: Boolean) {
        if (isError) {
            if (errorBackground != null && editText != null) {
                editText?.background = errorBackground
            }
        } else if (originalBackground != null && editText != null) {
            editText?.background = originalBackground
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Read here because the child edit text is attached only once inflation has finished;
        // reading it in init would give null.
        originalBackground = editText?.background
    }

    /**
     * Finds the error TextView by its material id and returns its grandparent, which holds the
     * whole error row; it returns null when the layout is disabled, the TextView is absent or the
     * grandparent is not a ViewGroup.
     */
    private val errorView: ViewGroup? get() {
        if (isEnabled) {
            val errorViewId = R.id.textinput_error
            val errorView = findViewById<TextView>(errorViewId)
            val errorParent = errorView?.parent?.parent
            return when (errorParent) {
                is ViewGroup -> errorParent
                else -> null
            }
        }
        return null
    }

}
