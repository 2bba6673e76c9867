package com.dornedex.presentation.catalog.giftcard.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.views.ProductPreviewView

class ProductAdapter(
    val onProductClick: (ProductShort) -> Unit,
    val onLikeClick: (ProductShort) -> Unit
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
            // The like state is applied on every bind, so a recycled view shows this product's
            // wishlist flag.
            (root as ProductPreviewView).bindProduct(
                header = product.title,
                discountPrice = product.discountPrice,
                price = product.price,
                description = product.colors,
                imageUrl = product.preview.firstOrNull()?.url.orEmpty(),
                isLiked = product.inWishlist,
                checkButtonVisibility = true,
                onLikeClick = {
                    holder.onLikeClick(product)
                }
            )
        }
    }
}
