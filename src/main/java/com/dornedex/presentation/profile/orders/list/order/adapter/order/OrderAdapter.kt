/*
 * Binds each ProductItem of an order into a vertical product preview row and forwards taps on it.
 * onCreateViewHolder hands every holder the constructor's onItemClick, and onBindViewHolder fills
 * that holder's binding from the item at the position and sets a row listener that calls the
 * callback. Every view is reassigned on each bind because holders are reused for other items.
 */
package com.dornedex.presentation.profile.orders.list.order.adapter.order

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.product.ProductItem
import com.dornedex.extensions.loadRemoteImage
import com.dornedex.extensions.windowScaleDegreesToWidth
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.bindColor
import com.dornedex.extensions.setPriceWithDiscount

class OrderAdapter(
    private val onItemClick: (ProductItem) -> Unit = {},
) : ListAdapter<ProductItem, OrderViewHolder>(ItemDiffCallback<ProductItem>()) {

    override fun onBindViewHolder(
        holder: OrderViewHolder,
        position: Int,
    ) {
        val item = currentList[position]
        with(holder.binding) {
            // Only the first image is shown; an empty images list passes null to loadRemoteImage.
            imageViewProduct.loadRemoteImage(item.images.firstOrNull()?.url)
            // The cast needs the image to sit in a ConstraintLayout, or it throws
            // ClassCastException. Assigning the params back requests a new layout with the width
            // from windowScaleDegreesToWidth(96).
            imageViewProduct.layoutParams = (imageViewProduct.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = imageViewProduct.context.windowScaleDegreesToWidth(96)
            }
        }
        holder.binding.textViewProductPrice.setPriceWithDiscount(
            item.price, item.discountPrice,
        )
        holder.binding.textViewProductTitle.text = item.title

        holder.binding.textViewProductArticle.text = holder.context.getString(
            R.string.shopping_cart_article, item.article,
        )
        holder.binding.textViewProductCount.text = holder.context.getString(
            R.string.products_amount, item.count,
        )

        // The click-and-collect flag shows or hides the line and sets no text.
        holder.binding.textViewCncDescription.isVisible = item.isCnc

        // bindColor runs only when the item has a main color; for null the three color views are
        // left as they were.
        item.mainColor?.let { productColor ->
            productColor.bindColor(
                holder.binding.imageViewProductColor.imageViewBorder,
                holder.binding.imageViewProductColor.imageViewColor,
                holder.binding.imageViewProductColor.imageViewImage,
            )
        }

        // With no main color the text is set to null, which shows an empty line.
        holder.binding.textViewProductColor.text = item.mainColor?.colorName
        holder.binding.textViewProductSize.text = item.slug
        // The listener is replaced on each bind so a tap passes this bind's item, not one from the
        // holder's earlier use.
        holder.binding.root.setOnClickListener {
            holder.onItemClick(
                item,
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): OrderViewHolder = OrderViewHolder(
        parent = parent,
        onItemClick = onItemClick,
    )
}
