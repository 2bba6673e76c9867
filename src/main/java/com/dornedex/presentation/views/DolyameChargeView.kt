/*
 * Stacks a title, a body and a progress view vertically, styled by colors and text appearances
 * read once from XML attributes. The init block only stores those values in fields, each with an
 * on_surface_60 or Body_Small default. Nothing is applied to the children until setTitleAndBody
 * runs. Each call to it applies the stored styling again along with the new texts.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.dornedex.R
import com.dornedex.databinding.ViewDolyameChargeBinding
import com.dornedex.extensions.colorStateListOf

class DolyameChargeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, 0) {

    @ColorInt
    private var titleColor: Int = context.getColor(R.color.on_surface_60)

    @ColorInt
    private var bodyColor: Int = context.getColor(R.color.on_surface_60)

    @StyleRes
    private var titleTextAppearance: Int = R.style.TextAppearance_Body_Small

    @StyleRes
    private var bodyTextAppearance: Int = R.style.TextAppearance_Body_Small

    @ColorInt
    private var backgroundTintColor: Int = context.getColor(R.color.on_surface_60)


    private val binding: ViewDolyameChargeBinding =
        ViewDolyameChargeBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Set in code, so the inflated children always stack top to bottom.
        orientation = VERTICAL

        context.obtainStyledAttributes(
            attrs,
            R.styleable.DolyameChargeView,
            0,
            0
        ).apply {
            titleColor = getColor(4, titleColor)
            bodyColor = getColor(3, bodyColor)
            backgroundTintColor = getColor(0, backgroundTintColor)
            // The fallback repeats the field default instead of reading the field, so both give
            // the same result.
            titleTextAppearance = getResourceId(2, R.style.TextAppearance_Body_Small)
            bodyTextAppearance = getResourceId(1, R.style.TextAppearance_Body_Small)
        }.recycle()
    }

    fun setTitleAndBody(
        title: String,
        body: String,
    ) {
        // The appearance is applied before the color, so the text color from the appearance is
        // overwritten by titleColor.
        binding.textViewDolyameTitle.setTextAppearance(titleTextAppearance)
        binding.textViewDolyameTitle.setTextColor(titleColor)
        binding.textViewDolyameTitle.text = title

        binding.textViewDolyameBody.setTextAppearance(bodyTextAppearance)
        binding.textViewDolyameBody.setTextColor(bodyColor)
        binding.textViewDolyameBody.text = body

        // The progress view is tinted through its background, not through a progress drawable.
        binding.viewDolyameProgress.backgroundTintList = colorStateListOf(backgroundTintColor)
    }
}
