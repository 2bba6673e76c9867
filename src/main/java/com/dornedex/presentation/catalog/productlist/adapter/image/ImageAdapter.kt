/*
 * Pager adapter for a product's images: every holder it creates forwards clicks to onImageClick,
 * and binding takes the image at the given position from currentList and passes it to the holder.
 */
package com.dornedex.presentation.catalog.productlist.adapter.image

import android.view.ViewGroup
import com.dornedex.data.model.Image
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.views.infinityviewpageradapter.InfinityPagerAdapter

class ImageAdapter(
    val onImageClick: () -> Unit
) : InfinityPagerAdapter<Image, ImageViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ImageViewHolder(parent) { onImageClick() }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val item = currentList[position]
        holder.bind(item)
    }
}
