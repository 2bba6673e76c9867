package com.dornedex.presentation.catalog.giftcard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.auth.restore.UiEventHandler
import com.dornedex.presentation.base.adapters.ActionDispatcher

class ProductAdapter(
    val onProductClick: ActionDispatcher,
    val onLikeClick: UiEventHandler
) : ListAdapter<ProductShort, ProductViewHolder>(
    ItemDiffCallback<ProductShort>()
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder =
        ProductViewHolder(parent, onProductClick, onLikeClick)

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = getItem(position)
        with(holder.binding) {
            // Both click handlers capture the product bound now. They are replaced on each bind so
            // a recycled holder never reports an earlier product.
            root.setOnClickListener {
                holder.onProductClick(product)
            }
            // Only the first preview image is used. An empty preview list or a null URL gives an
            // empty string.
            root.bindProduct(
                productTitle = product.title,
                discountPrice = product.discountPrice,
                price = product.price,
                productColors = product.colors,
                url = product.preview.firstOrNull()?.url.orEmpty(),
                onLikeClick = {
                    holder.onLikeClick(product)
                }
            )
            // The like state is applied on every bind, so a recycled view shows this product's
            // wishlist flag.
            root.setLike(product.inWishlist)
        }
    }
}
