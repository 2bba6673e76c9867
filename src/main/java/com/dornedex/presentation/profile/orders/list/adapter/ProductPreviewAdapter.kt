/*
 * Binds product previews for one order into item_product_preview_view rows. Each bind reports the
 * item through the holder's showOnScreen callback, hides the like button, and sets a click
 * dispatcher built with code 2, the holder and the item. It then fills the view through setup.
 */
package com.dornedex.presentation.profile.orders.list.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.product.ProductItem
import com.dornedex.databinding.ItemProductPreviewViewBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.order.deliverytype.adapter.DeliveryTypeClickDispatcher

class ProductPreviewAdapter(
	val showProductCard: (product: ProductItem) -> Unit,
	val showOnScreen: (product: ProductItem) -> Unit
) : ListAdapter<ProductItem, ProductPreviewViewHolder>(ItemDiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductPreviewViewHolder =
		ProductPreviewViewHolder(parent, showProductCard, showOnScreen)

	override fun onBindViewHolder(holder: ProductPreviewViewHolder, position: Int) {
		val item = getItem(position)
		with(holder.binding as ItemProductPreviewViewBinding) {
			// Called on every bind, so a product scrolled back into view is reported again.
			holder.showOnScreen(item)
			root.setVisibilityLikeButton(false)
			root.setOnClickListener(DeliveryTypeClickDispatcher(2, holder, item))
			root.setup(
				title = item.title,
				limit = item.limit,
				balance = item.balance,
				colors = listOf(item.mainColor ?: item.colors.first()),
				imageUrl = item.images.firstOrNull()?.url ?: "",
				slug = item.slug
			)
		}
	}
}
