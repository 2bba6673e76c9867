/*
 * Holds one order row inflated from item_order, keeping the row's callbacks, a date formatter and
 * a nested product preview list. Setup of the nested list runs once per holder in init, and
 * OrderAdapter reuses both the formatter and the adapter on every rebind.
 */
package com.dornedex.presentation.profile.orders.list.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.product.ProductItem
import com.dornedex.databinding.ItemOrderBinding
import com.dornedex.extensions.RU_LOCALE
import com.dornedex.extensions.addSpacingDecoration
import com.dornedex.presentation.base.BindingViewHolder
import java.text.SimpleDateFormat

class OrderViewHolder(
	parent: ViewGroup,
	val onDetailsClick: (splitOrderId: Long) -> Unit,
	val onButtonClick: (order: Order) -> Unit,
	val showProductCard: (product: ProductItem) -> Unit,
	val showOnScreen: (product: ProductItem) -> Unit
) : BindingViewHolder<ItemOrderBinding>(parent, R.layout.item_order) {

	/**
	 * Formats day.month.year and 24-hour time in RU_LOCALE; one instance per holder.
	 */
	val dateFormat = SimpleDateFormat("dd.MM.yyyy HH:mm", RU_LOCALE)

	val productAdapter by lazy {
		ProductPreviewAdapter(showProductCard, showOnScreen)
	}

	/**
	 * Running once per holder keeps the spacing decoration from stacking on rebinds.
	 */
	init {
		with(binding as ItemOrderBinding) {
			recyclerViewOrderItemList.addSpacingDecoration(R.dimen.margin_8)
			recyclerViewOrderItemList.adapter = productAdapter
		}
	}

	override fun createBinding(view: View): ItemOrderBinding = ItemOrderBinding.bind(view)
}
