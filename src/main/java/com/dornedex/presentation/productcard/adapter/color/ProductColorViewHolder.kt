/*
 * Holds the swatch row's binding and applies a colour's selection state. The adapter calls
 * bindColor on both full and partial binds.
 */
package com.dornedex.presentation.productcard.adapter.color

import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import com.dornedex.R
import com.dornedex.data.model.color.ProductColor
import com.dornedex.databinding.AvatarFrameBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.productcard.screen.ColorSelectedListener

class ProductColorViewHolder(
    parent: ViewGroup, onColorClick: ColorSelectedListener
) : BindingViewHolder<AvatarFrameBinding>(parent, R.layout.item_product_card_color) {

    private val colorClickListener: (ProductColor) -> Unit = onColorClick

    override fun createBinding(view: View): AvatarFrameBinding {
        return AvatarFrameBinding.bind(view)
    }

    /**
     * Called on every bind, so the click listener always reports the item bound last, with its
     * current isSelected. The overlay is visible only while isSelected is true.
     */
    fun bindColor(item: ProductColor) {
        with(binding as AvatarFrameBinding) {
            overlayView.isVisible = item.isSelected
            root.setOnClickListener {
                colorClickListener(item)
            }
        }
    }
}
