/*
 * Ties the product card photo pager to the fragment. Scroll progress moves the page indicator and
 * raises selectedSizeIndex, selecting a page pauses or plays video players by position and records
 * savedPosition, and a zoom reset rebinds every item with a payload.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ui.PhotoState
import com.dornedex.presentation.productcard.adapter.photo.PhotoAdapter
import com.dornedex.presentation.views.infinityviewpageradapter.InfinityPagerListener

class ProductCardPagerCallback(
    private val fragment: ProductCardFragment,
    adapter: PhotoAdapter
) : InfinityPagerListener(adapter) {

    override fun onPageScrolled(positionOffset: Float, position: Int, positionOffsetPixels: Int): Unit =
        with(fragment) {
            binding.indicator.apply {
                this.positionOffset = positionOffset
                selectedIndex = photoAdapter.getRealPosition(position)
                invalidate()
            }
            viewModel.apply {
                val itemPosition = photoAdapter.getRealPosition(position)
                // selectedSizeIndex only grows. For example, at 3, scrolling back to photo 1
                // leaves it at 3, while reaching photo 5 raises it to 5.
                if (selectedSizeIndex < itemPosition)
                    selectedSizeIndex = itemPosition
            }
        }

    override fun onPageSelected(position: Int) = with(fragment) {
        when (photoAdapter.currentList[position].state) {
            PhotoState.IMAGE, PhotoState.REGULAR, PhotoState.ZOOM -> photoAdapter.pauseAll()
            PhotoState.VIDEO -> {
                photoAdapter.playerMap.forEach { (key, player) ->
                    if (key == position) {
                        // A player with a recorded error is prepared again before play, so
                        // selecting its page retries playback.
                        if (player.playerError != null)
                            player.prepare()
                        player.play()
                    }
                    else
                        player.pause()
                }
            }
        }
        savedPosition = position
    }

    override fun resetPhotoZoom() = with(fragment) {
        // The payload reaches onBindViewHolder's payload list for every position from 0 to
        // itemCount, allowing a partial rebind.
        photoAdapter.notifyItemRangeChanged(
            0, photoAdapter.itemCount,
            "photo_zoom_reset_payload"
        )
    }
}
