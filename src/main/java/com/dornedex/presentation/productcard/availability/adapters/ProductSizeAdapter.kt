/*
 * Shows a product's sizes as text chips: ListAdapter diffs each submitted list with
 * ItemDiffCallback, rows are inflated from item_product_size into ProductSizeViewHolder, and
 * binding writes only the size field.
 */
package com.dornedex.presentation.productcard.availability.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.product.stock.ProductAvailableSize
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.R

class ProductSizeAdapter : ListAdapter<ProductAvailableSize, ProductSizeViewHolder>(ItemDiffCallback()) {

	override fun onBindViewHolder(holder: ProductSizeViewHolder, position: Int) {
		// Only the size string is shown; subtitleText is the row's root TextView.
		holder.binding.subtitleText.text = getItem(position).size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSizeViewHolder {
		// The layout id goes to the holder's base class for inflation; its root must be a
		// TextView, because ProductSizeViewHolder casts it.
		return ProductSizeViewHolder(parent, R.layout.item_product_size)
	}
}
