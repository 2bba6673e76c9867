/*
 * Builds a list row with a title, a hint, a counter, an arrow and a divider. XML attributes set
 * the starting title and hint, and whether the divider and arrow show, both defaulting to visible.
 * bind later replaces the title and hint, controls the counter and sets the click handler.
 * setTextFromResource is a shortcut to bind with a string resource.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.databinding.ViewListButtonBinding

class ListButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    private val binding: ViewListButtonBinding =
        ViewListButtonBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.obtainStyledAttributes(attrs, R.styleable.ListButtonView, 0, 0).apply {
            binding.viewDivider.isVisible = getBoolean(2, true)
            binding.imageViewArrow.isVisible = getBoolean(1, true)
            // Title and hint are only replaced when the attribute is present, so the layout's own
            // text stays otherwise.
            getString(3)?.let {
                binding.textViewOtherDetailsTitle.text = it
            }
            getString(0)?.let {
                binding.textViewHint.text = it
            }
        }.recycle()
    }

    fun bind(
        counter: Int = DEFAULT_COUNTER,
        text: String,
        hintText: String = "",
        onDetailsClick: (View) -> Unit,
    ) {
        binding.apply {
            textViewOtherDetailsTitle.text = text
            // An empty hint, the default, hides the hint view.
            textViewHint.isVisible = hintText.isNotEmpty()
            textViewHint.text = hintText
            // The counter only shows when the title equals the localized notifications string. For
            // example, counter 5 shows "5", while counter 0 or any other title hides it.
            if (text == context.getString(R.string.notifications) && counter > 0) {
                textViewCounter.isVisible = true
                textViewCounter.text = counter.toString()
            } else {
                textViewCounter.isVisible = false
            }

            // Each bind replaces the previous click listener on the root.
            root.setOnClickListener {
                onDetailsClick(it)
            }
        }
    }

    /**
     * Null keeps the current hint color.
     */
    fun setHintColor(@ColorInt color: Int?) {
        color?.let {
            binding.textViewHint.setTextColor(color)
        }
    }

    /**
     * Binds with counter 0 and an empty hint, which hides any hint from XML. The callback gets
     * Unit instead of the clicked view.
     */
    fun setTextFromResource(@StringRes resId: Int, onDetailsClick: (Unit) -> Any?) {
        bind(
            text = resources.getString(resId),
            onDetailsClick = { onDetailsClick(Unit) },
        )
    }

    companion object {
        /**
         * With 0, the counter stays hidden, because bind requires a count above zero.
         */
        const val DEFAULT_COUNTER = 0
    }
}
