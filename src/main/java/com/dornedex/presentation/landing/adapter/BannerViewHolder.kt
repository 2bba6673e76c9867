/*
 * Holds the views of one item_landing_banner row, the onPauseVideo callback given at creation, and
 * a playerListener slot that the adapter replaces and detaches on each bind.
 */
package com.dornedex.presentation.landing.adapter

import android.view.View
import android.view.ViewGroup
import com.dornedex.R
import com.dornedex.databinding.ItemLandingBannerBinding
import com.dornedex.presentation.base.BindingViewHolder

class BannerViewHolder(
    parent: ViewGroup,
    val onPauseVideo: (videoId: Long, duration: Long, url: String) -> Unit
) : BindingViewHolder<ItemLandingBannerBinding>(parent, R.layout.item_landing_banner) {

    override fun createBinding(view: View): ItemLandingBannerBinding {
        return ItemLandingBannerBinding.bind(itemView)
    }

    var playerListener: BannerPlayerListener? = null

}
