/*
 * Inflates the reviews layout into a ConstraintLayout and exposes its binding within the module,
 * so callers fill in the content directly.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dornedex.databinding.ViewReviewsBinding

class RatingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    internal val binding = ViewReviewsBinding.inflate(LayoutInflater.from(context), this)
}
