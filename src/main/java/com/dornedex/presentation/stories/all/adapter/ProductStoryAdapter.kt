/*
 * Shows short product cards, each with the first image, a title, a price line, a colour strip and
 * a wishlist toggle. The click, like and bound callbacks are given to each holder when it is
 * created, and its views call them. Like state changes only when setProductLiked replaces the
 * list.
 */
package com.dornedex.presentation.stories.all.adapter

import android.view.ViewGroup

import com.dornedex.extensions.GlideImageLoader
import androidx.recyclerview.widget.ListAdapter

import com.dornedex.R
import com.dornedex.data.model.color.ColorItem
import com.dornedex.data.model.color.IntItem
import com.dornedex.data.model.product.ProductShort
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.setPriceWithOld

class ProductStoryAdapter(
    private val click: (ProductShort) -> Unit,
    private val onLikeClick: (Boolean, ProductShort) -> Unit,
    private val analytics: ((ProductShort) -> Unit)?
) : ListAdapter<ProductShort, ProductStoryViewHolder>(ItemDiffCallback()) {

    /**
     * Copies the current list and sets inWishlist to liked on items whose id string equals id. The
     * copy is submitted because currentList is read-only. If no id matches, the same items are
     * submitted again.
     */
    fun setProductLiked(id: String, liked: Boolean) {
        val buf = mutableListOf<ProductShort>()
        currentList.forEach { product ->
            buf.add(if (product.id.toString() == id) product.copy(inWishlist = liked) else product)
        }
        submitList(buf)
    }

    override fun onBindViewHolder(holder: ProductStoryViewHolder, position: Int) {
        holder.binding.run {
            val product = currentList[position]
            val adapter = holder.colorAdapter
            val price = product.price
            val discountPrice = product.discountPrice

            // Loads the first product image with rounded corners
            GlideImageLoader.load(image, product.images.firstOrNull()?.url.orEmpty(), null, null, null, null, null,
                holder.itemView.context.resources.getDimension(R.dimen.corner_radius_small), 2046)
            title.text = product.title
            subtitle.setPriceWithOld(discountPrice, price)

            // Colours show only when there is no discount. A discounted card clears the colour
            // adapter so a recycled holder shows no old colours.
            if (discountPrice != price) {
                adapter.submitList(emptyList())
            } else {
                // At most three colors, followed by a counter of the remaining ones
                val topColors = product.colors.takeIf { it.isNotEmpty() }?.let {
                    // For example, five colours give the first three plus IntItem(2). Three or
                    // fewer colours pass through unchanged.
                    if (it.size > 3) it.take(3).toMutableList<ColorItem>().also { list -> list += IntItem(it.size - 3) } else it
                } ?: emptyList()

                adapter.submitList(topColors)
            }

            root.setOnClickListener {
                holder.click(product)
            }
            // The selected state mirrors inWishlist, and a click sends its inverse as the
            // requested new state.
            removeImage.isSelected = product.inWishlist
            removeImage.setOnClickListener {
                holder.onLikeClick(!removeImage.isSelected, product)
            }
            holder.onProductBound?.invoke(product)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductStoryViewHolder {
        return ProductStoryViewHolder(parent, click, onLikeClick, analytics)
    }

}
