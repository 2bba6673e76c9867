/*
 * Builds a row that shows one text view with an end drawable, which is a chevron by default, and
 * sets it up from XML attributes. While the view is built, setupAttrs reads the text, text
 * appearance, drawable, a flag that clears the drawables, and a color. The init block then applies
 * the final color to both the text and the drawable tint. The public setters change the same text
 * view later.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dornedex.R
import com.dornedex.databinding.ViewTextWithRightArrowBinding
import com.dornedex.extensions.colorStateListOf
import com.dornedex.extensions.setEndDrawable
import com.dornedex.extensions.themeColor

class ArrowTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    private val binding: ViewTextWithRightArrowBinding =
        ViewTextWithRightArrowBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Starts as the theme's colorOnSurface, or black when themeColor returns null; attribute index
     * 2 can override it inside setupAttrs.
     */
    @ColorInt
    private var arrowColor: Int =
        themeColor(R.attr.colorOnSurface, context) ?: Color.BLACK

    init {
        setupAttrs(attrs)
        // Runs after setupAttrs so the XML color override is used; it also replaces any text color
        // that the text appearance applied.
        setTextArrowColor(arrowColor)
    }

    private fun setupAttrs(attrs: AttributeSet?) {
        context.obtainStyledAttributes(
            attrs,
            R.styleable.ArrowTextView,
            0,
            0
        ).apply {
            val text = getString(4)

            // -1 means the attribute is absent; takeIf turns it into null so the current
            // appearance is kept.
            val textAppearance = getResourceId(1, -1)
                .takeIf {
                    it != -1
                }
            // The drawable is set before the clear flag is checked, so a true flag also removes
            // this drawable.
            setTextArrowDrawable(
                getResourceId(
                    3,
                    R.drawable.ic_chevron_right
                )
            )
            val clearCompoundDrawables = getBoolean(
                0,
                false
            )
            arrowColor = getColor(
                2,
                arrowColor
            )

            setText(text.orEmpty())

            if (textAppearance != null) {
                binding.textViewActionText.setTextAppearance(textAppearance)
            }
            if (clearCompoundDrawables) {
                binding.textViewActionText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }.recycle()

    }

    fun setText(text: CharSequence) {
        binding.textViewActionText.text = text
    }

    /**
     * Uses one color for both the text and the compound drawable tint, and does not update the
     * arrowColor field.
     */
    fun setTextArrowColor(@ColorInt color: Int) {
        binding.textViewActionText.setTextColor(color)
        binding.textViewActionText.compoundDrawableTintList = colorStateListOf(color)
    }

    fun setTextArrowDrawable(@DrawableRes drawableRes: Int) {
        binding.textViewActionText.setEndDrawable(
            ContextCompat.getDrawable(context, drawableRes)
        )
    }

    fun setTextSize(size: Float) {
        binding.textViewActionText.textSize = size
    }

    fun setText(resId: Int) {
        binding.textViewActionText.setText(resId)
    }
}
