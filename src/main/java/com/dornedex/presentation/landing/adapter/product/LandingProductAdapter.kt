/*
 * Fills a RecyclerView with landing-page products. Each row gets the product's LIST preview image,
 * title, price with old price, wishlist heart state and up to three colour swatches. A partial
 * bind with "wishlist_like_payload" refreshes only the heart and the click listeners, and does not
 * reload the image or the colours.
 */
package com.dornedex.presentation.landing.adapter.product

import android.view.ViewGroup
import com.dornedex.extensions.GlideImageLoader
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.ImageType
import com.dornedex.data.model.product.ProductShort
import com.dornedex.databinding.ImageRecyclerBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.setPriceWithOld
import com.dornedex.presentation.catalog.search.adapter.SearchAdapterClickListener

class LandingProductAdapter :
    ListAdapter<ProductShort, LandingProductViewHolder>(ItemDiffCallback()) {

    /**
     * Both default to no-ops. The holder callbacks built in onCreateViewHolder read these
     * properties each time they are invoked, so assigning a listener later also affects rows that
     * already exist.
     */
    var itemClickListener: ((ProductShort) -> Unit) = {}
    var likeClickListener: ((ProductShort) -> Unit) = {}

    init {
        // RecyclerView restores its saved scroll state only once the adapter has items, so a
        // restored position is not applied to an empty list.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    override fun onBindViewHolder(holder: LandingProductViewHolder, position: Int) {
        // A position past the end of currentList leaves the holder as it was instead of throwing.
        val product = currentList.getOrNull(position) ?: return

        with(holder.binding as ImageRecyclerBinding) {
            // Uses the first preview of type LIST. If there is none, an empty URL is passed
            // together with the placeholder drawable.
            val image = product.preview.firstOrNull {
                it.type == ImageType.LIST
            }

            GlideImageLoader.load(imageViewRight, image?.url ?: "", R.drawable.bg_item_placeholder, null, null, null, null,
                holder.imageCornerRadius.value.toFloat(), 0)

            textViewSecond.text = product.title
            imageViewLeft.isSelected = product.inWishlist
            imageViewLeft.isEnabled = true

            root.setOnClickListener(SearchAdapterClickListener(1, holder, product))

            imageViewLeft.setOnClickListener(ProductClickListener(this@LandingProductAdapter, product, this, 0))

            textViewFirst.setPriceWithOld(product.discountPrice, product.price)
            // A product with five colours submits only its first three to the swatch adapter.
            holder.colorsAdapter.value.submitList(product.colors.take(3))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LandingProductViewHolder(
            parent,
            onItemClick = { position ->
                itemClickListener.invoke(currentList[position])
            },
            onLikeClick  = { position ->
                likeClickListener.invoke(currentList[position])
            }
        )

    /**
     * Only payloads[0] chooses the branch. An empty payload list goes to super, and RecyclerView
     * then routes it to the full two-argument bind.
     */
    override fun onBindViewHolder(
        holder: LandingProductViewHolder,
        position: Int,
        payloads: MutableList<Any?>
    ) {
        val payload = payloads.getOrNull(0)
        if (payload == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        val product = currentList.getOrNull(position) ?: return

        when (payload) {
            "wishlist_like_payload" -> {
                with(holder.binding as ImageRecyclerBinding) {
                    imageViewLeft.isSelected = product.inWishlist
                    imageViewLeft.isEnabled = true

                    root.setOnClickListener(SearchAdapterClickListener(1, holder, product))

                    imageViewLeft.setOnClickListener(ProductClickListener(this@LandingProductAdapter, product, this, 0))
                }
            }
            else -> super.onBindViewHolder(holder, position, payloads)
        }
    }
}
