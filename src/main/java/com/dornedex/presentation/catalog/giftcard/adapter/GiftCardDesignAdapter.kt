/*
 * Shows gift card designs in a list that ItemDiffCallback diffs, and reports taps through
 * onDesignClick. Each view holder keeps that callback so the bind step can call it.
 */
package com.dornedex.presentation.catalog.giftcard.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.extensions.GlideImageLoader
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.data.model.giftcard.GiftCardDesign
import com.dornedex.extensions.ItemDiffCallback

class GiftCardDesignAdapter(val onDesignClick: (GiftCardDesign) -> Unit) :
    ListAdapter<GiftCardDesign, GiftCardDesignViewHolder>(
        ItemDiffCallback<GiftCardDesign>()
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftCardDesignViewHolder =
        GiftCardDesignViewHolder(parent, onDesignClick)

    override fun onBindViewHolder(holder: GiftCardDesignViewHolder, position: Int) {
        val gift = getItem(position)
        with(holder.binding) {
            // These two lines switch between two states. A selected design shows secondFrame and
            // hides secondImage, and an unselected one does the reverse, so exactly one of them is
            // visible.
            secondFrame.visibility = if (gift.isSelected) View.VISIBLE else View.GONE
            secondImage.visibility = if (!gift.isSelected) View.VISIBLE else View.GONE
            // A null small image URL becomes an empty string. Both images load the same URL, so
            // the picture is the same in either selection state.
            val url = gift.smallImage.url.orEmpty()
            // Only the URL is passed; the remaining parameters keep their defaults.
            GlideImageLoader.load(firstImage, url, null, null, null, null, null, null, 4094)
            GlideImageLoader.load(secondImage, url, null, null, null, null, null, null, 4094)
            // The listener is set again on every bind, so a recycled row always reports the design
            // now at this position.
            root.setOnClickListener {
                holder.onDesignClick(gift)
            }
        }
    }

}
