/*
 * Wraps a row whose root is a single TextView in a TextPairBinding, so the size adapter reaches it
 * through binding.subtitleText.
 */
package com.dornedex.presentation.productcard.availability.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.dornedex.databinding.TextPairBinding
import com.dornedex.presentation.base.BindingViewHolder

class ProductSizeViewHolder(parent: ViewGroup, @LayoutRes layoutId: Int) :
	BindingViewHolder<TextPairBinding>(parent, layoutId) {

	override fun createBinding(view: View): TextPairBinding {
		// The cast throws ClassCastException if the layout root is not a TextView; that one view
		// fills both binding slots.
		val chip = view as TextView
		return TextPairBinding(chip, chip)
	}
}
