/*
 * Builds the view holder for one gift card design row from item_gift_card_design and binds its
 * three child views. It also keeps the design click callback that the adapter calls.
 */
package com.dornedex.presentation.catalog.giftcard.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import com.google.android.material.imageview.ShapeableImageView
import com.dornedex.R
import com.dornedex.data.model.giftcard.GiftCardDesign
import com.dornedex.databinding.FrameShapeImagesBinding
import com.dornedex.presentation.base.BindingViewHolder

class GiftCardDesignViewHolder(
    parent: ViewGroup,
    onDesignClick: (GiftCardDesign) -> Unit
) : BindingViewHolder<FrameShapeImagesBinding>(parent, R.layout.item_gift_card_design) {

    val onDesignClick: (GiftCardDesign) -> Unit = onDesignClick

    /**
     * Looks up the three views in a fixed order and returns a binding only when all of them are
     * found. The first missing view is reported by its resource name in a NullPointerException.
     */
    override fun createBinding(view: View): FrameShapeImagesBinding {
        // Tracks the id being looked up so a missing view can be reported by name.
        var id = R.id.frameLayoutSelected
        val frameLayoutSelected = ViewBindings.findChildViewById<View>(view, R.id.frameLayoutSelected) as FrameLayout?
        if (frameLayoutSelected != null) {
            id = R.id.imageViewSelected
            val imageViewSelected = ViewBindings.findChildViewById<View>(view, R.id.imageViewSelected) as ShapeableImageView?
            if (imageViewSelected != null) {
                id = R.id.imageViewUnselected
                val imageViewUnselected = ViewBindings.findChildViewById<View>(view, R.id.imageViewUnselected) as ShapeableImageView?
                if (imageViewUnselected != null) {
                    // The layout's root view must be a FrameLayout, or this cast throws.
                    return FrameShapeImagesBinding(view as FrameLayout, frameLayoutSelected, imageViewSelected, imageViewUnselected)
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }
}
