/*
 * Builds one landing product row. It inflates item_landing_product and binds its five children by
 * hand in createBinding. In init it gives the product image and the row root one computed width
 * and attaches the colour swatch list. colorsAdapter and imageCornerRadius are lazy and belong to
 * each holder, so the adapter's bind code reuses one swatch adapter and reads the radius dimension
 * only once.
 */
package com.dornedex.presentation.landing.adapter.product

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.databinding.ImageRecyclerBinding
import com.dornedex.extensions.windowWidth
import com.dornedex.extensions.addSpacingDecoration
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.base.adapters.ProductColorAdapter

class LandingProductViewHolder(
    parent: ViewGroup,
    val onItemClick: (Int) -> Unit,
    val onLikeClick: (Int) -> Unit,
) : BindingViewHolder<ImageRecyclerBinding>(
    parent, R.layout.item_landing_product
) {

    /**
     * Given to recyclerViewColors in init and refilled by LandingProductAdapter on every full
     * bind.
     */
    val colorsAdapter = lazy { ProductColorAdapter() }

    val imageCornerRadius = lazy { resources.getDimensionPixelSize(R.dimen.radius_8) }

    init {
        val paddingHorizontal = resources.getDimension(R.dimen.margin_16)
        val spacing = resources.getDimension(R.dimen.margin_8)
        // Example: with a window of 1080 px, padding 48, spacing 24 and a count of 2, the width is
        // (1080 - (48 + 2 * 24)) / 2.1 = 984 / 2.1 = 468.57, truncated to 468. Two items then take
        // 936 of the 984 px.
        val previewBigItems = resources
            .getInteger(R.integer.preview_big_items_count)
        // Width that fits the configured number of preview items across the window
        val imageSize = ((windowWidth(context) - (paddingHorizontal + previewBigItems * spacing)) / (previewBigItems + 0.1)).toInt()

        with(binding.recyclerViewColors) {
            addSpacingDecoration()
            adapter = colorsAdapter.value
        }

        with(binding.imageViewRight) {
            // Assigning layoutParams back, not only mutating them, makes the view request a new
            // layout with the new width.
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).apply {
                width = imageSize
            }
        }

        // The root gets the same width, so each row is exactly as wide as its image.
        with(binding.root) {
            layoutParams = (layoutParams as ViewGroup.LayoutParams).apply {
                width = imageSize
            }
        }
    }

    /**
     * Looks up each required child in itemView in a fixed order, and missingId always holds the ID
     * currently being searched. The first failed lookup drops out of the nesting. For example, if
     * the heart and product images are found but recyclerViewColors is not, the throw reports
     * R.id.recyclerViewColors.
     */
    override fun createBinding(view: View): ImageRecyclerBinding {
        var missingId = R.id.imageViewHeart
        val imageViewHeart = ViewBindings.findChildViewById<View>(itemView, R.id.imageViewHeart) as ImageView?
        if (imageViewHeart != null) {
            missingId = R.id.imageViewProduct
            val imageViewProduct = ViewBindings.findChildViewById<View>(itemView, R.id.imageViewProduct) as ImageView?
            if (imageViewProduct != null) {
                missingId = R.id.recyclerViewColors
                val recyclerViewColors = ViewBindings.findChildViewById<View>(itemView, R.id.recyclerViewColors) as RecyclerView?
                if (recyclerViewColors != null) {
                    missingId = R.id.textViewPrice
                    val textViewPrice = ViewBindings.findChildViewById<View>(itemView, R.id.textViewPrice) as TextView?
                    if (textViewPrice != null) {
                        missingId = R.id.textViewTitle
                        val textViewTitle = ViewBindings.findChildViewById<View>(itemView, R.id.textViewTitle) as TextView?
                        if (textViewTitle != null) {
                            return ImageRecyclerBinding(
                                itemView as ConstraintLayout,
                                imageViewHeart,
                                imageViewProduct,
                                recyclerViewColors,
                                textViewPrice,
                                textViewTitle
                            )
                        }
                    }
                }
            }
        }
        // getResourceName turns the integer ID into its readable package:type/name form for the
        // exception message.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
