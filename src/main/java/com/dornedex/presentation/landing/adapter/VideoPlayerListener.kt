package com.dornedex.presentation.landing.adapter

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isGone
import androidx.media3.common.t
import androidx.media3.exoplayer.O
import com.dornedex.data.model.landing.LandingItem

/**
 * The container may be null. In that case only the pause callback runs and no visibility changes.
 */
class VideoPlayerListener(
    private val container: LinearLayoutCompat?,
    private val holder: VideoViewHolder,
    private val item: LandingItem.Video,
) : t.c {

    override fun R(
        reason: Int,
        oldPosition: t.d,
        newPosition: t.d,
    ) {
        // 0: automatic transition to the next item
        if (reason == 0) {
            holder.onPauseVideo(1, 1, item.videoUrl)
        }
    }

    override fun w(
        player: O,
        events: t.b,
    ) {
        // 4: playback state changed, 5: play-when-ready changed
        if (events.a(4, 5)) {
            // Playing unless ended (4) or idle (1), and only while play-when-ready is set
            val playWhenReady = player.I() != 4 && player.I() != 1 && player.y()
            // The container is shown only while playing and is gone otherwise.
            container?.isGone = !playWhenReady
            if (!playWhenReady) {
                // Runs every time playback stops being active, passing the duration, the U() value
                // as position, and the URL.
                holder.onPauseVideo(player.duration, player.U(), item.videoUrl)
            }
        }
    }
}
