/*
 * Holds one product preview row inflated from item_product_preview_view. It carries the two
 * product callbacks that ProductPreviewAdapter reads through the holder when binding.
 */
package com.dornedex.presentation.profile.orders.list.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.product.ProductItem
import com.dornedex.databinding.ItemProductPreviewViewBinding
import com.dornedex.presentation.base.BindingViewHolder

class ProductPreviewViewHolder(
	parent: ViewGroup,
	val showProductCard: (ProductItem) -> Unit,
	val showOnScreen: (ProductItem) -> Unit
) : BindingViewHolder<ItemProductPreviewViewBinding>(parent, R.layout.item_product_preview_view) {

	/**
	 * Binds the view already inflated by BindingViewHolder for the given layout.
	 */
	override fun createBinding(view: View): ItemProductPreviewViewBinding = ItemProductPreviewViewBinding.bind(view)
}
