/*
 * Shows landing-page images in an infinitely scrolling pager. Each page inflates
 * item_landing_image, wraps its root ImageView in an IconPairBinding, and on bind passes the
 * item's URL to GlideImageLoader.
 */
package com.dornedex.presentation.landing.adapter.photo

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.dornedex.extensions.GlideImageLoader
import com.dornedex.R
import com.dornedex.data.model.landing.LandingItem
import com.dornedex.databinding.IconPairBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.presentation.views.infinityviewpageradapter.InfinityPagerAdapter

class LandingPhotoAdapter :
    InfinityPagerAdapter<LandingItem.ImageUrl, LandingPhotoAdapter.LandingPhotoViewHolder>(ItemDiffCallback()) {

    override fun onBindViewHolder(holder: LandingPhotoViewHolder, position: Int) {
        val image = getItem(position).value

        // The six nulls and the trailing 4094 go to GlideImageLoader unchanged; unlike the product
        // rows, no placeholder or corner radius is given here.
        GlideImageLoader.load(holder.binding.imageViewPhoto, image, null, null, null, null, null, null, 4094)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = LandingPhotoViewHolder(parent, R.layout.item_landing_image)

    /**
     * item_landing_image must inflate to an ImageView root, or the cast in createBinding throws
     * ClassCastException.
     */
    class LandingPhotoViewHolder(
        parent: ViewGroup,
        @LayoutRes layout: Int
    ) : BindingViewHolder<IconPairBinding>(parent, layout) {

        // The image view is the layout's root and its only view
        override fun createBinding(view: View) =
            (view as ImageView).run { IconPairBinding(this, this) }
    }
}
