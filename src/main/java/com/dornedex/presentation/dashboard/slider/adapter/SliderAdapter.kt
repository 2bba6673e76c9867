package com.dornedex.presentation.dashboard.slider.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.dashboard.DashboardBlockElement
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.inflateLayout
import com.dornedex.extensions.loadRemoteImage

/**
 * Pages of one dashboard block: an image, or a looping video with a player kept per position.
 * Written from DashboardBlockFragment's calls (the first commit has no such class).
 */
class SliderAdapter(val endlessScrollable: Boolean) :
    ListAdapter<DashboardBlockElement, SliderAdapter.SlideViewHolder>(ItemDiffCallback()) {

    var cacheFactory: CacheDataSource.Factory? = null

    val players = mutableMapOf<Int, ExoPlayer>()

    /**
     * Plays only the video at position; the others pause.
     */
    fun playAtPosition(position: Int) {
        players.forEach { (key, player) -> if (key == position) player.play() else player.pause() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideViewHolder(parent.inflateLayout(R.layout.item_dashboard_slide))

    override fun onBindViewHolder(holder: SlideViewHolder, position: Int) {
        val element = getItem(position)
        holder.image.loadRemoteImage(element.image?.url)
        val videoUrl = element.videoUrl?.takeIf { it.isNotBlank() }
        // The player's surface would cut through the image: it shows only for a video.
        holder.player.isVisible = videoUrl != null
        holder.player.player = videoUrl?.let { url ->
            players.getOrPut(position) {
                ExoPlayer.Builder(holder.itemView.context).build().apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    val mediaItem = MediaItem.fromUri(url)
                    cacheFactory?.let { setMediaSource(ProgressiveMediaSource.Factory(it).createMediaSource(mediaItem)) }
                        ?: setMediaItem(mediaItem)
                    prepare()
                }
            }
        }
    }

    class SlideViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.imageViewSlide)
        val player: PlayerView = view.findViewById(R.id.playerViewSlide)
    }
}
