/*
 * Video-row holder that binds the inflated layout to VideoPlayerBinding. VideoCareAdapter creates
 * it with R.layout.item_product_care_video.
 */
package com.dornedex.presentation.productcard.adapter.care

import android.view.View
import android.view.ViewGroup

import com.dornedex.databinding.VideoPlayerBinding
import com.dornedex.presentation.base.BindingViewHolder

class VideoViewHolder(parent: ViewGroup, layout: Int) : BindingViewHolder<VideoPlayerBinding>(parent, layout) {
    override fun createBinding(view: View) = VideoPlayerBinding.bind(view)
}
