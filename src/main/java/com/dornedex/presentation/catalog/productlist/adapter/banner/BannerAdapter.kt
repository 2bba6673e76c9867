package com.dornedex.presentation.catalog.productlist.adapter.banner

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.dornedex.R
import com.dornedex.data.model.MediaContentType
import com.dornedex.data.model.catalog.CatalogBanner
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.inflateLayout
import com.dornedex.extensions.loadRemoteImage
import com.dornedex.presentation.dashboard.slider.adapter.SliderViewHolder
import com.dornedex.presentation.views.infinityviewpageradapter.InfinityPagerAdapter

/**
 * The catalog header's looping banners: an image, or a video with a player kept per pager position.
 * Written from CatalogFragment's calls (the first commit has no such class).
 */
class BannerAdapter(
    private val onImageLoaded: () -> Unit,
    private val onBannerClick: (String) -> Unit,
) : InfinityPagerAdapter<CatalogBanner, SliderViewHolder>(ItemDiffCallback()) {

    val players = mutableMapOf<Int, ExoPlayer>()

    /**
     * Plays only the video at the pager position; the others pause.
     */
    fun playBanner(position: Int) {
        players.forEach { (key, player) -> if (key == position) player.play() else player.pause() }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SliderViewHolder(parent.inflateLayout(R.layout.item_dashboard_slide))

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val banner = getItem(position)
        holder.itemView.setOnClickListener { onBannerClick(banner.link) }
        // The player's surface would cut through an image banner: it shows only for a video.
        holder.player.isVisible = banner.type != MediaContentType.IMAGE
        if (banner.type == MediaContentType.IMAGE) {
            holder.player.player = null
            holder.image.loadRemoteImage(banner.url)
            onImageLoaded()
        } else {
            holder.player.player = players.getOrPut(position) {
                ExoPlayer.Builder(holder.itemView.context).build().apply {
                    repeatMode = Player.REPEAT_MODE_ALL
                    setMediaItem(MediaItem.fromUri(banner.url))
                    prepare()
                }
            }
        }
    }
}
