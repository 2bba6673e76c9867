/*
 * Calls the holder's onPauseVideo with 1L for both id and duration and this banner's video URL
 * each time the player moves to the next item on its own, not by a seek or removal.
 */
package com.dornedex.presentation.landing.adapter

import androidx.media3.common.Player
import com.dornedex.data.model.landing.LandingItem

class BannerPlayerListener(
    private val holder: BannerViewHolder,
    private val banner: LandingItem.Banner
) : Player.Listener {
    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int
    ) {
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            holder.onPauseVideo(
                1L,
                1L,
                banner.videoUrl
            )
        }
    }

}
