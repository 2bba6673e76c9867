package com.dornedex.presentation.landing.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.media3.common.Player
import com.dornedex.data.model.landing.LandingItem

/**
 * The container may be null. In that case only the pause callback runs and no visibility changes.
 */
class VideoPlayerListener(
    private val container: LinearLayoutCompat?,
    private val holder: VideoViewHolder,
    private val item: LandingItem.Video,
) : Player.Listener {

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // 0: automatic transition to the next item
        if (reason == 0) {
            holder.onPauseVideo(1, 1, item.videoUrl)
        }
    }

    override fun onEvents(
        player: Player,
        events: Player.Events,
    ) {
        // 4: playback state changed, 5: play-when-ready changed
        if (events.containsAny(4, 5)) {
            // Playing unless ended (4) or idle (1), and only while play-when-ready is set
            val playWhenReady = player.playbackState != 4 && player.playbackState != 1 && player.playWhenReady
            // The container is shown only while playing and is gone otherwise.
            container?.isGone = !playWhenReady
            if (!playWhenReady) {
                // Runs every time playback stops being active, passing the duration, the current
                // position, and the URL.
                holder.onPauseVideo(player.duration, player.currentPosition, item.videoUrl)
            }
        }
    }
}
