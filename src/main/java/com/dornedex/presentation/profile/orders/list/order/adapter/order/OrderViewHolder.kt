/*
 * Inflates one item_product_preview_vertical row, exposes its binding, and keeps the click
 * callback public so the adapter's bind step can call it.
 */
package com.dornedex.presentation.profile.orders.list.order.adapter.order

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.product.ProductItem
import com.dornedex.databinding.ItemProductPreviewVerticalBinding
import com.dornedex.presentation.base.BindingViewHolder

class OrderViewHolder(
    parent: ViewGroup,
    val onItemClick: (ProductItem) -> Unit,
) : BindingViewHolder<ItemProductPreviewVerticalBinding>(
    parent = parent,
    layoutRes = R.layout.item_product_preview_vertical,
) {

    override fun createBinding(view: View) = ItemProductPreviewVerticalBinding.bind(view)
}
