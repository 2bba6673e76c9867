/*
 * Binds colour swatches: each row loads a preview image, then either the colour's own image or a
 * tint parsed from its hash, and shows its selection state through
 * ProductColorViewHolder.bindColor. A full bind reloads images, while the selected_payload partial
 * bind only refreshes the overlay and click listener. Clicks go to the ColorSelectedListener
 * passed to the constructor.
 */
package com.dornedex.presentation.productcard.adapter.color

import android.view.ViewGroup
import com.dornedex.extensions.GlideImageLoader
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.color.ProductColor
import com.dornedex.databinding.AvatarFrameBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.colorStateListOf
import com.dornedex.extensions.parseColorOrNull
import com.dornedex.presentation.productcard.screen.ColorSelectedListener

class ProductColorAdapter(
    private val colorClickHandler: ColorSelectedListener
) : ListAdapter<ProductColor, ProductColorViewHolder>(ItemDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductColorViewHolder {
        return ProductColorViewHolder(parent, colorClickHandler)
    }

    override fun onBindViewHolder(holder: ProductColorViewHolder, position: Int) {
        val productColor = currentList[position]
        with(holder.binding as AvatarFrameBinding) {
            // Loads the color preview image; the last argument is the defaults mask
            GlideImageLoader.load(
                avatarImage,
                productColor.preview.url,
                null,
                null,
                null,
                {
                    // The colour's own picture follows the preview; without one the hash tints it.
                    val imageUrl = productColor.imageUrl
                    if (!imageUrl.isNullOrBlank()) {
                        // Cleared first because a reused view may still carry a tint from a swatch
                        // that had no image, and that tint would colour the loaded photo.
                        avatarImage.imageTintList = null
                        GlideImageLoader.load(avatarImage, imageUrl, null, null, null, null, null, null, 4094)
                    } else {
                        // A hash that parseColorOrNull cannot read sets no tint.
                        parseColorOrNull(productColor.hash)?.let { avatarImage.imageTintList = colorStateListOf(it) }
                    }
                },
                null,
                null,
                3582
            )
            holder.bindColor(productColor)
        }
    }

    /**
     * Only the first payload is checked. With selected_payload, the overlay and click target
     * change and images are not reloaded. An empty or other payload goes to super, which runs the
     * full bind above.
     */
    override fun onBindViewHolder(
        holder: ProductColorViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        val payload = payloads.firstOrNull()
        // A position outside currentList binds nothing.
        val color = currentList.getOrNull(position) ?: return

        when (payload) {
            "selected_payload" -> {
                holder.bindColor(color)
                return
            }
        }

        super.onBindViewHolder(holder, position, payloads)
    }
}
