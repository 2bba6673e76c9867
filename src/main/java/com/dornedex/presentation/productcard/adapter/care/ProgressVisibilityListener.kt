/*
 * Watches an ExoPlayer to show or hide the progress layout, and tells the video adapter each time
 * playback passes the end of the media.
 */
package com.dornedex.presentation.productcard.adapter.care

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.media3.common.Player

class ProgressVisibilityListener(
    private val progressLayout: LinearLayoutCompat?,
    private val videoAdapter: VideoCareAdapter,
) : Player.Listener {

    override fun onEvents(player: Player, events: Player.Events) {
        if (events.containsAny(
                Player.EVENT_PLAYBACK_STATE_CHANGED,
                Player.EVENT_PLAY_WHEN_READY_CHANGED,
            )
        ) {
            // Visible only while the player is neither ended nor idle and is set to play. Pausing
            // sets playWhenReady to false, which hides it.
            val isVisible = player.playbackState != Player.STATE_ENDED &&
                    player.playbackState != Player.STATE_IDLE && player.playWhenReady

            progressLayout?.isVisible = isVisible
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // With REPEAT_MODE_ALL on a single item, each loop back to the start is reported as an
        // automatic transition. So this fires once per complete playthrough, and never for user
        // seeks.
        if (reason == Player.DISCONTINUITY_REASON_AUTO_TRANSITION) {
            videoAdapter.onFullVideoWatch.invoke()
        }
    }
}
