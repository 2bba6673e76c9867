/*
 * Binds paged orders into item_order rows, each showing the title, status text, expiration start
 * date, a nested product preview list and two action buttons. Each holder is built with this
 * adapter's four callbacks and owns its own date format and nested product adapter, which binding
 * reuses. The status color, and which button is shown, both depend on the order's button status.
 */
package com.dornedex.presentation.profile.orders.list.adapter

import android.content.res.ColorStateList
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import com.dornedex.R
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.order.OrderStatusType
import com.dornedex.data.model.product.ProductItem
import com.dornedex.databinding.ItemOrderBinding
import com.dornedex.presentation.dialogs.inapp.AdapterClickListener
import com.dornedex.extensions.ItemDiffCallback

class OrderAdapter(
	val onDetailsClick: (splitOrderId: Long) -> Unit,
	val onButtonClick: (order: Order) -> Unit,
	val showProductCard: (product: ProductItem) -> Unit,
	val showOnScreen: (product: ProductItem) -> Unit
) : PagingDataAdapter<Order, OrderViewHolder>(ItemDiffCallback()) {

	/**
	 * Every position returns the same type, so all rows share one holder pool.
	 */
	override fun getItemViewType(position: Int): Int = -1

	/**
	 * Cached from the first status view bound, so that a recycled holder painted red can be
	 * restored for non-payable orders.
	 */
	private var defaultStatusColors: ColorStateList? = null

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder =
		OrderViewHolder(parent, onDetailsClick, onButtonClick, showProductCard, showOnScreen)

	override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
		// A null item, such as a not-yet-loaded page, skips binding entirely.
		getItem(position)?.let { item ->
			with(holder.binding as ItemOrderBinding) {
				with(item) {
					textViewOrderTitle.text = title
					textViewStatus.run {
						text = statusMessage
						// The elvis keeps the first captured colors; later calls never overwrite
						// the cache.
						val defaultColors = defaultStatusColors ?: textColors.also { defaultStatusColors = it }
						if (button.status == OrderStatusType.PAYABLE) {
							setTextColor(holder.context.getColor(R.color.base_red_500))
						} else {
							setTextColor(defaultColors)
						}
					}

					buttonViewArrowRight.setOnClickListener { onDetailsClick(item.id) }
					textViewOrderDate.text = holder.dateFormat.format(item.expirationDate.start)
					// The nested ListAdapter diffs this list against the previously bound order's
					// products.
					holder.productAdapter.submitList(_items)

					with(buttonOrder) {
						// The PAYABLE and BUTTON_CAN_BE_MARKED statuses differ, so at most one of
						// the two buttons is visible, and both can share the same button text.
						isVisible = item.button.status == OrderStatusType.PAYABLE
						text = item.button.button
						setOnClickListener(AdapterClickListener(4, holder, item))
					}

					with(buttonReviewOrder) {
						// Shown only for BUTTON_CAN_BE_MARKED orders that isMarked reports as not
						// yet marked.
						isVisible =
							item.button.status != OrderStatusType.UNDEFINED
									&& item.button.status == OrderStatusType.BUTTON_CAN_BE_MARKED
									&& !item.isMarked()

						text = item.button.button
						setOnClickListener(AdapterClickListener(4, holder, item))
					}
				}
			}
		}
	}
}
