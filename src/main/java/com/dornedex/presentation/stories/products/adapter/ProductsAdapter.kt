/*
 * Binds ProductShort items to ProductViewHolder rows in a ListAdapter diffed by ItemDiffCallback,
 * and passes the three callbacks it was given into every holder it creates. On each bind it fills
 * the image, tags, title, price and colours, and reattaches click listeners for the current item.
 */
package com.dornedex.presentation.stories.products.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.setPriceWithDiscount
import com.dornedex.presentation.stories.products.ProductClickHandler
import com.dornedex.presentation.stories.products.ProductResultHandler
import com.dornedex.presentation.catalog.filters.adapter.ClickDispatcher

public class ProductsAdapter(
    val click: ProductClickHandler,
    val onLikeClick: ProductResultHandler,
    val onAddToCartClick: (ProductShort) -> Unit,
) : ListAdapter<ProductShort, ProductViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = currentList[position]
        with(holder.binding) {
            val inWishlist = item.inWishlist
            // The first image's URL is the preview; an item with no images passes an empty string
            // instead.
            val preview = item.images.firstOrNull()?.url
            com.dornedex.extensions.GlideImageLoader.load(
                image, preview ?: "", null, null, null, null, null,
                holder.itemView.context.resources.getDimension(R.dimen.corner_radius_extra_min), 2046
            )
            secondText.isVisible = item.tags.isNotEmpty()
            // Tag titles are joined with non-breaking spaces, and the view is hidden when there
            // are no tags.
            secondText.text = item.tags.joinToString("\u00A0", transform = { it.title })
            thirdText.text = item.title
            firstText.setPriceWithDiscount(item.discountPrice, item.price)
            with(holder.colorAdapter) { submitList(item.colors) }

            with(secondaryButton) {
                // Selected state, enabled flag and label are all reset on every bind because the
                // holder may be recycled from an item with a different wishlist state.
                isSelected = inWishlist
                isEnabled = true
                text = resources.getString(if (inWishlist) R.string.shopping_cart_wishlist_added_button else R.string.shopping_cart_wishlist_button)
                // Listeners are replaced on each bind so clicks act on this item, not on one the
                // recycled holder showed before.
                setOnClickListener(ProductsAdapterClickListener(this, holder, item))
            }
            primaryButton.setOnClickListener(ClickDispatcher(8, holder, item))
            root.setOnClickListener { holder.onProductClick(item) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(parent, click, onLikeClick, onAddToCartClick)
    }
}
