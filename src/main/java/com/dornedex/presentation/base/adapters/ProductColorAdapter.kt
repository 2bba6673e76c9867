/*
 * Shows product colours in a RecyclerView as colour swatches, plus text cells that show "+" and an
 * IntItem's value. getItemViewType maps each ColorItem to a layout id, and onCreateViewHolder
 * turns that id back into the matching holder. onBindViewHolder then casts both the binding and
 * the item by that same pairing. ListAdapter diffs submitted lists with ProductColorDiffCallback,
 * so content changes arrive through submitList rather than notify calls.
 */
package com.dornedex.presentation.base.adapters

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.color.ColorItem
import com.dornedex.data.model.color.ProductColor
import com.dornedex.data.model.color.ProductColorDiffCallback
import com.dornedex.data.model.color.IntItem
import com.dornedex.databinding.ItemColorIndicatorBinding
import com.dornedex.databinding.ItemColorTextBinding
import com.dornedex.extensions.bindColor
import com.dornedex.presentation.base.BindingViewHolder

class ProductColorAdapter : ListAdapter<ColorItem, RecyclerView.ViewHolder>(
    ProductColorDiffCallback
) {
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(getItem(position)) {
            // Holder and item types match because both come from getItemViewType, so these casts
            // hold. An IntItem value of 3 is shown as "+3".
            when(holder) {
                is ColorIndicatorViewHolder -> (this as ProductColor).bindColor(
                    ((holder.binding as ItemColorIndicatorBinding).imageViewBorder),
                    ((holder.binding as ItemColorIndicatorBinding).imageViewColor),
                    ((holder.binding as ItemColorIndicatorBinding).imageViewImage)
                )

                is ColorTextViewHolder -> (holder.binding as ItemColorTextBinding).textView.text = "+${(this as IntItem).value}"
            }
        }
    }

    /**
     * The layout resource id itself serves as the view type, so these branches must use the same
     * ids that getItemViewType returns; any other id throws IllegalStateException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return when(viewType) {
            R.layout.item_color_indicator_8 -> ColorIndicatorViewHolder(
                parent,
                R.layout.item_color_indicator_8
            )

            R.layout.item_color_text -> ColorTextViewHolder(
                parent,
                R.layout.item_color_text
            )

            else -> throw IllegalStateException("Is incorrect viewType")
        }
    }

    /**
     * The when has no else branch, which Kotlin accepts only when ProductColor and IntItem cover
     * every ColorItem subtype. A new subtype needs a layout here and a branch in both methods
     * above.
     */
    override fun getItemViewType(position: Int): Int {
        return when(getItem(position)) {
            is ProductColor -> R.layout.item_color_indicator_8
            is IntItem -> R.layout.item_color_text
        }
    }

    /**
     * Swatch cell whose binding wraps the given view as ItemColorIndicatorBinding, giving access
     * to the border, colour and image views used by bindColor.
     */
    class ColorIndicatorViewHolder(parent: ViewGroup, layout: Int) : BindingViewHolder<ItemColorIndicatorBinding>(parent, layout) {
        override fun createBinding(view: View): ItemColorIndicatorBinding {
            return ItemColorIndicatorBinding.bind(view)
        }
    }

    /**
     * Text cell whose binding wraps the given view as ItemColorTextBinding, holding the textView
     * that shows the "+" value.
     */
    class ColorTextViewHolder(parent: ViewGroup, layout: Int) : BindingViewHolder<ItemColorTextBinding>(parent, layout) {
        override fun createBinding(view: View): ItemColorTextBinding {
            return ItemColorTextBinding.bind(view)
        }
    }
}
