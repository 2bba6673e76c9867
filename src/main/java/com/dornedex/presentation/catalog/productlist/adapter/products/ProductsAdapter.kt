/*
 * Paging adapter for the catalog product list. A full bind shows the product, or the placeholder
 * child while the item is not loaded, and only the item at DEFAULT_POSITION gets the swipe hint
 * while isCatalogItemOnboardingShowed is false. Changing that flag makes the delegate send
 * ANIMATION_PAYLOAD, which the payload bind turns into starting or cancelling the hint without
 * rebinding; WISHLIST_LIKE_PAYLOAD refreshes only the wishlist state.
 */
package com.dornedex.presentation.catalog.productlist.adapter.products

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.catalog.productlist.adapter.products.ProductViewHolder.Companion.DEFAULT_POSITION

class ProductsAdapter(
    private val onItemClick: (ProductShort) -> Unit,
    private val onLikeClick: (ProductShort) -> Unit,
    private val showOnScreen: (ProductShort) -> Unit,
    private val onSwipeImage: (ProductShort) -> Unit
) : PagingDataAdapter<ProductShort, ProductViewHolder>(ItemDiffCallback()) {

    /**
     * Starts at true, so no hint runs until the flag is set to false.
     */
    private val onboardingProperty = ChangeNotifyingProperty(this)
    var isCatalogItemOnboardingShowed: Boolean by onboardingProperty

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val item = getItem(position)
        if (item == null) {
            // No item yet: show the placeholder child
            holder.binding.rootView.displayedChild = 1
            return
        }
        // Example: with the flag false, position 0 gives fakeDrag true; any other position, or a
        // true flag, gives false.
        val fakeDrag = !isCatalogItemOnboardingShowed && position == DEFAULT_POSITION
        holder.onBind(item, fakeDrag)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ProductViewHolder(
        parent = parent,
        onProductClick = onItemClick,
        onLikeClick = onLikeClick,
        showOnScreen = showOnScreen,
        onSwipeImage = onSwipeImage
    )

    override fun onViewRecycled(holder: ProductViewHolder) {
        super.onViewRecycled(holder)
        // Stops the animator and clears the holder's adapters so a reused holder starts empty.
        holder.onRecycle()
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int, payloads: List<Any>) {
        // Only the first payload is read; an empty list goes through super, which does a full
        // bind.
        val payload = payloads.getOrNull(DEFAULT_POSITION)
            ?: return super.onBindViewHolder(holder, position, payloads)
        // An unloaded item also takes the full bind, which shows the placeholder.
        val item = getItem(position) ?: return super.onBindViewHolder(
            holder,
            position,
            payloads
        )
        // Unknown payloads fall back to a full bind.
        when (payload) {
            ANIMATION_PAYLOAD -> {
                val fakeDrag = !isCatalogItemOnboardingShowed && position == DEFAULT_POSITION
                if (fakeDrag) holder.fakeDrag()
                else holder.cancelFakeDrag()
            }
            WISHLIST_LIKE_PAYLOAD -> holder.updateBindingLiked(item)
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }

    companion object {
        const val ANIMATION_PAYLOAD = "animation_payload"
        const val WISHLIST_LIKE_PAYLOAD = "wishlist_like_payload"
    }
}
