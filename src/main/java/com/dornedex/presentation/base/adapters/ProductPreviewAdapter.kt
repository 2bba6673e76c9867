/*
 * Lists ProductShort items as preview cards. The three listener fields start as no-ops.
 * onCreateViewHolder hands each holder lambdas that read these fields at call time, so reassigning
 * a listener later still reaches holders that already exist. onBindViewHolder wires the card
 * through the holder's stored listeners and calls the cart listener on every bind.
 */
package com.dornedex.presentation.base.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.ProductPreviewBinding2
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.views.ProductPreviewView

class ProductPreviewAdapter(
    val likeButtonVisible: Boolean = true
) : ListAdapter<ProductShort, ProductPreviewViewHolder>(ItemDiffCallback()) {

    /**
     * Read only in onCreateViewHolder, so changing it affects only holders created afterwards, not
     * recycled ones.
     */
    var previewSize = ProductPreviewView.Size.SMALL
    var onCartClick: (productShort: ProductShort) -> Unit = { _ ->

    }

    var onLikeClick: (productShort: ProductShort) -> Unit = { _ ->

    }

    var onItemClick: (productShort: ProductShort) -> Unit = { _ ->

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductPreviewViewHolder {
        return ProductPreviewViewHolder(
            parent,
            previewSize,
            likeButtonVisible,
            { onCartClick(it) },
            { onLikeClick(it) },
            { onItemClick(it) }
        )
    }

    override fun onBindViewHolder(holder: ProductPreviewViewHolder, position: Int) {
        getItem(position).let { data ->
            with(holder) {
                with(binding as ProductPreviewBinding2) {
                    // The click listener is replaced on every bind, so a recycled holder reports
                    // the item it currently shows.
                    rootView.setOnClickListener {
                        onItemClick?.invoke(data)
                    }
                    // The holder's listener resolves here, and holders made by this adapter always
                    // get a non-null lambda, so in practice only certificates hide the like
                    // button.
                    rootView.setVisibilityLikeButton(onLikeClick != null && !data.isCertificate)
                    rootView.setPriceVisibility(data.isCertificate)
                    // The image comes from the first preview's URL, falling back to orEmpty when
                    // there are none. checkButtonVisibility takes the adapter's flag, separate
                    // from the certificate check above.
                    rootView.bindProduct(
                        header = data.title,
                        discountPrice = data.discountPrice,
                        price = data.price,
                        description = data.colors,
                        imageUrl = data.preview.firstOrNull()?.url.orEmpty(),
                        isLiked = data.inWishlist,
                        checkButtonVisibility = likeButtonVisible,
                        onLikeClick = { onLikeClick?.invoke(data) }
                    )

                    // A bound item is on screen: reported through the show callback, not as a click.
                    onCartClick?.invoke(data)
                }
            }
        }
    }
}
