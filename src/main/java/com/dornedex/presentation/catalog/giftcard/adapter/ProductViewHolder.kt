/*
 * Holds one product preview row from item_product_preview_view, bound with
 * ProductPreviewBinding.bind. It keeps the product and like callbacks, which the adapter attaches
 * on each bind.
 */
package com.dornedex.presentation.catalog.giftcard.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.ProductPreviewBinding
import com.dornedex.presentation.base.BindingViewHolder

class ProductViewHolder(
    parent: ViewGroup,
    onProductClick: (ProductShort) -> Unit,
    onLikeClick: (ProductShort) -> Unit
) : BindingViewHolder<ProductPreviewBinding>(parent, R.layout.item_product_preview_view) {

    val onProductClick: (ProductShort) -> Unit = onProductClick

    val onLikeClick: (ProductShort) -> Unit = onLikeClick

    override fun createBinding(view: View): ProductPreviewBinding {
        val binding = ProductPreviewBinding.bind(view)
        return binding
    }
}
