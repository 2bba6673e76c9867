/*
 * Works out how many colour swatches fit in a product preview row and fills the colour list with
 * that many. On its first layout change it removes itself, measures the width left after the size
 * and price texts and their margins, and divides that width by a per-swatch width taken from two
 * dimension resources. It then sets the colour list's visibility and submits the leading colour
 * items to the preview's colour adapter.
 */
package com.dornedex.presentation.views

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.dornedex.R
import com.dornedex.databinding.ProductPreviewBinding

class ColorRowLayoutListener(
    val productPreview: ProductPreviewView,
    val binding: ProductPreviewBinding,
    val colorRowEnabled: Boolean,
    val colorItems: List<ProductColorView>
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        // Detaching first makes the calculation run once per registration, so later resizes do not
        // recompute the count.
        v.removeOnLayoutChangeListener(this)
        val binding = productPreview.binding
        // Margins on views whose layout params are not MarginLayoutParams count as 0.
        val availableWidth =
            binding.container.width - binding.textViewSize.width - binding.textViewPrice.width -
                    (((binding.recyclerViewColors.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                            ((binding.recyclerViewColors.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) +
                            ((binding.textViewSize.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                            ((binding.textViewSize.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0) +
                            ((binding.textViewPrice.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0) +
                            ((binding.textViewPrice.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0))
        val partWidth = productPreview.resources.getDimensionPixelSize(R.dimen.default_padding_tiny) +
                productPreview.resources.getDimensionPixelSize(R.dimen.margin_8)
        var maxItemCount: Int? = availableWidth / partWidth
        // Counts of 1 or less become null and then 0 items; for example, 300 px available and 20
        // px per part gives 15 swatches, but 30 px gives 1, which is dropped to 0.
        maxItemCount = maxItemCount.takeIf { it > 1 }
        this.binding.recyclerViewColors.isVisible = colorRowEnabled && (maxItemCount ?: 0) > 0
        // Submits the list even when the row is disabled, and take(0) submits an empty list.
        productPreview.colorAdapter.submitList(colorItems.take(maxItemCount ?: 0))
    }
}
