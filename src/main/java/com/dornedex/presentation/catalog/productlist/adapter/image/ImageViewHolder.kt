/*
 * Holder for one page of a product's image pager. Each bind sets a root click listener that calls
 * onImageClick and loads the image URL into secondImage through GlideImageLoader, with a
 * placeholder drawable and a corner radius read from resources.
 */
package com.dornedex.presentation.catalog.productlist.adapter.image

import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dornedex.R
import com.dornedex.data.model.Image
import com.dornedex.databinding.TwoImageBinding
import com.dornedex.presentation.base.BindingViewHolder

class ImageViewHolder(
    parent: ViewGroup,
    val onImageClick: () -> Unit
) : BindingViewHolder<TwoImageBinding>(parent, R.layout.item_catalog_image) {

    override fun createBinding(view: View) = TwoImageBinding.bind(view)

    fun bind(image: Image) {
        binding.apply {
            root.setOnClickListener { onImageClick() }
            // A null url is passed as an empty string, so the loader is called on every bind.
            com.dornedex.extensions.GlideImageLoader.load(
                secondImage,
                image.url.orEmpty(),
                R.drawable.bg_catalog_placeholder,
                DiskCacheStrategy.RESOURCE,
                null,
                null,
                null,
                context.resources.getDimension(R.dimen.corner_radius_min),
                2012
            )
        }
    }
}
