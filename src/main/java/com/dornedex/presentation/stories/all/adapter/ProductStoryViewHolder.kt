/*
 * Holds one product card's binding and the callbacks the adapter calls. It sets up one colour
 * adapter per holder, so rebinding only submits a new colour list.
 */
package com.dornedex.presentation.stories.all.adapter

import android.view.View
import android.view.ViewGroup

import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.ImageListBinding
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.base.adapters.ProductColorAdapter
import com.dornedex.presentation.views.SpacingDecoration

class ProductStoryViewHolder(
    parent: ViewGroup,
    val click: (ProductShort) -> Unit,
    val onLikeClick: (Boolean, ProductShort) -> Unit,
    val onProductBound: ((ProductShort) -> Unit)?
) : BindingViewHolder<ImageListBinding>(parent, R.layout.item_product_story) {
    /**
     * Reused across binds: ProductStoryAdapter submits each product's colours here, and the items
     * are spaced by margin_6.
     */
    val colorAdapter = ProductColorAdapter()

    init {
        binding.recyclerColors.adapter = colorAdapter
        binding.recyclerColors.addItemDecoration(SpacingDecoration(R.dimen.margin_6))
    }

    override fun createBinding(view: View): ImageListBinding = ImageListBinding.bind(view)
}
