/*
 * Wraps a Button and a centred ProgressBar in a FrameLayout. changeState swaps text for progress
 * while the button keeps its size. Enabled state and the click listener are forwarded to the inner
 * button.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.annotation.ColorInt

/** A button that shows progress in place of its text while loading. */
class DolyameLoadingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val button = Button(context, attrs)
    /**
     * Hidden until changeState(true).
     */
    private val progress = ProgressBar(context).apply { visibility = View.GONE }

    init {
        addView(button, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Centred over the button, drawn above it because it is added later.
        addView(progress, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    fun setProgressColor(@ColorInt color: Int) {
        progress.indeterminateTintList = ColorStateList.valueOf(color)
    }

    fun changeState(isLoading: Boolean) {
        progress.visibility = if (isLoading) View.VISIBLE else View.GONE
        // Scaling the text to zero width hides it without changing the button's measured size.
        // Turning off clickability ignores taps while loading.
        button.textScaleX = if (isLoading) 0f else 1f
        button.isClickable = !isLoading
    }

    /**
     * Forwarded so the inner button's look and clicks follow the wrapper.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        button.isEnabled = enabled
    }

    /**
     * The listener goes to the inner button, which receives the taps.
     */
    override fun setOnClickListener(l: OnClickListener?) = button.setOnClickListener(l)
}
