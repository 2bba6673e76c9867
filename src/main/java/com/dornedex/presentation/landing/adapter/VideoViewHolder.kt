/*
 * Holds a landing video row; createBinding requires the playController and playerViewBanner
 * children of item_landing_video. VideoPlayerListener calls onPauseVideo with the duration,
 * current position and video URL whenever a playback-state or play-when-ready event leaves the
 * player not playing. It passes 1 and 1 instead on an automatic move to the next item.
 */
package com.dornedex.presentation.landing.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBindings
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.LegacyPlayerControlView
import androidx.media3.ui.PlayerView
import com.dornedex.R
import com.dornedex.databinding.PlayerControlBinding
import com.dornedex.presentation.base.BindingViewHolder

class VideoViewHolder(
    parent: ViewGroup,
    val onPauseVideo: (duration: Long, position: Long, videoUrl: String) -> Unit,
) : BindingViewHolder<PlayerControlBinding>(parent, R.layout.item_landing_video) {

    /**
     * The player listener kept on this holder for its row; null until one is assigned.
     */
    var listener: VideoPlayerListener? = null

    override fun createBinding(view: View): PlayerControlBinding {
        var id = R.id.playController
        val playController = ViewBindings.findChildViewById<View>(itemView, R.id.playController) as LegacyPlayerControlView?
        if (playController != null) {
            id = R.id.playerViewBanner
            val playerViewBanner = ViewBindings.findChildViewById<View>(itemView, R.id.playerViewBanner) as PlayerView?
            if (playerViewBanner != null) {
                return PlayerControlBinding(itemView as ConstraintLayout, playController, playerViewBanner)
            }
        }
        val resourceName = itemView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }
}
