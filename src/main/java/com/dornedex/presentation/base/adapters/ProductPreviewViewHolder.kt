/*
 * Holds one preview card inflated from product_preview2, along with the three listeners and the
 * like-button flag that ProductPreviewAdapter reads while binding. The image size is applied once
 * in init, so a recycled holder keeps the size it was created with.
 */
package com.dornedex.presentation.base.adapters

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.ProductPreviewBinding2
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.views.ProductPreviewView

class ProductPreviewViewHolder(
    parent: ViewGroup,
    previewSize: ProductPreviewView.Size,
    val likeButtonVisible: Boolean,
    val onCartClick: ((ProductShort) -> Unit)?,
    val onLikeClick: ((ProductShort) -> Unit)?,
    val onItemClick: ((ProductShort) -> Unit)?
) : BindingViewHolder<ProductPreviewBinding2>(parent, R.layout.product_preview2) {

    init {
        (binding as ProductPreviewBinding2).rootView.setImageSize(previewSize)
    }

    override fun createBinding(view: View): ProductPreviewBinding2 {
        return ProductPreviewBinding2.bind(view)
    }
}
