package com.dornedex.presentation.dashboard.slider.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.ListAdapter
import com.dornedex.R
import com.dornedex.data.model.dashboard.DashboardBlockElement
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.presentation.catalog.filters.adapter.ClickDispatcher
import com.dornedex.extensions.inflateLayout
import com.dornedex.extensions.loadRemoteImage

/**
 * Pages of one dashboard block: an image, or a looping video with a player kept per position.
 * Written from DashboardBlockFragment's calls (the first commit has no such class).
 */
class SliderAdapter(val endlessScrollable: Boolean) :
    ListAdapter<DashboardBlockElement, SliderViewHolder>(ItemDiffCallback()) {

    var cacheFactory: CacheDataSource.Factory? = null

    var onItemClicked: (DashboardBlockElement) -> Any? = {}

    val players = mutableMapOf<Int, ExoPlayer>()

    /**
     * Plays only the video at position; the others pause.
     */
    fun playAtPosition(position: Int) {
        players.forEach { (key, player) -> if (key == position) player.play() else player.pause() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SliderViewHolder(parent.inflateLayout(R.layout.item_dashboard_slide), onItemClicked)

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val element = getItem(position)
        holder.itemView.setOnClickListener(ClickDispatcher(1, holder, element))
        holder.image.loadRemoteImage(element.image?.url)
        holder.title.text = element.title
        holder.subtitle.text = element.subTitle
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
}
