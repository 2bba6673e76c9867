/*
 * Binds one store per row: name, address, call and WhatsApp buttons, and a nested list of sizes in
 * stock. Click lambdas reach each holder once, at creation. The nested size adapter is attached
 * when a row enters the window and detached when it leaves, so a rebind only swaps the lists and
 * listeners.
 */
package com.dornedex.presentation.productcard.availability.adapters

import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.product.stock.ProductStores
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.catalog.filters.adapter.DispatchingClickListener

class ProductStoreAdapter(
	private val onCallClick: (String) -> Unit,
	private val onWhatsAppClick: (String) -> Unit,
) : ListAdapter<ProductStores, ProductStoreViewHolder>(ItemDiffCallback()) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductStoreViewHolder {
		return ProductStoreViewHolder(
			parent, onCallClick, onWhatsAppClick
		)
	}

	override fun onBindViewHolder(holder: ProductStoreViewHolder, position: Int) = with(holder) {
		with(binding) {
			val item = getItem(position)

			// An empty number hides the button, though the listener below is still set with that
			// empty number.
			buttonProductWhatsApp.isGone = item.whatsAppNumber.isEmpty()
			textViewProductStoreTitle.text = item.store

			textViewProductStoreSubtitle.apply {
				// isBlank, unlike the isEmpty check above, also hides an address made only of
				// spaces.
				isGone = item.address.isBlank()
				text = item.address
			}

			// The holder's own size adapter is reused across stores, so this list is diffed
			// against the sizes of the last store shown in this recycled holder.
			adapter.submitList(item.stocks)
			buttonViewProductPhone.setOnClickListener(DispatchingClickListener(5, holder, item))
			buttonProductWhatsApp.setOnClickListener { holder.whatsAppClickHandler(item.whatsAppNumber) }
		}
	}

	override fun onViewAttachedToWindow(holder: ProductStoreViewHolder) {
		holder.onBind()
	}

	override fun onViewDetachedFromWindow(holder: ProductStoreViewHolder) {
		holder.onUnbind()
	}
}
