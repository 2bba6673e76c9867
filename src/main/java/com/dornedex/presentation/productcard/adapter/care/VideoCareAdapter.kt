/*
 * Shows at most one row: a looping video for the current product, played by one ExoPlayer that the
 * adapter builds on the first bind and keeps in player. Media is loaded as a progressive source
 * through the injected cache data-source factory, so the caller decides how video data is cached.
 * Later binds reuse the player and the single ProgressVisibilityListener. They replace the media
 * only when the product's video URI changes, and then attach the player to the row's player view.
 */
package com.dornedex.presentation.productcard.adapter.care

import android.view.ViewGroup

import androidx.annotation.OptIn
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.navigation.T
import androidx.recyclerview.widget.RecyclerView

import com.dornedex.R
import com.dornedex.data.model.product.ProductMaintenance
import com.dornedex.databinding.VideoPlayerBinding

class VideoCareAdapter(
    private val defaultCacheDataStoreFactory: CacheDataSource.Factory,
    val onFullVideoWatch: T,
    val onDestroyView: (Long?, Long?) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until the first bind that has a product. After that it holds the player that
     * every later bind reuses.
     */
    var player: ExoPlayer? = null
    /**
     * Setting this does not notify the adapter by itself. The item-count change only appears once
     * the caller triggers a refresh.
     */
    var product: ProductMaintenance? = null

    /**
     * Built once and then reused, so it keeps the progress layout found on the first bind.
     */
    var progressListener: ProgressVisibilityListener? = null

    /**
     * Every position returns the same constant, because the adapter has only one row type.
     */
    override fun getItemViewType(position: Int): Int {
        return ID
    }

    /**
     * Zero rows while there is no product, and one row once there is.
     */
    override fun getItemCount(): Int {
        if (product == null) return 0
        return 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder = VideoViewHolder(parent, R.layout.item_product_care_video)
        return holder
    }

    @OptIn(UnstableApi::class)
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holderVideo = holder as VideoViewHolder
        // Without a product the bind does nothing, leaving the holder as it was.
        val item = product ?: return

        val itemView = holderVideo.itemView
        val binding = holderVideo.binding as VideoPlayerBinding
        val context = itemView.context

        // Built and prepared only on the first bind. Later binds reuse it and swap in new media
        // when the product's video differs.
        val exoPlayer = player ?: ExoPlayer
            .Builder(context)
            .build().apply {
                val mediaItem = MediaItem.fromUri(item.video)
                // Loops the video, which is what makes ProgressVisibilityListener report each
                // completed pass.
                repeatMode = Player.REPEAT_MODE_ALL

                val mediaFactory = ProgressiveMediaSource
                    .Factory(defaultCacheDataStoreFactory, DefaultExtractorsFactory())
                val source = mediaFactory
                    .createMediaSource(mediaItem)

                setMediaSource(source)
                prepare()
                // Storing the player here is what lets later binds skip building and preparing a
                // new one.
                player = this
            }
        val boundMediaItem = MediaItem.fromUri(item.video)
        // Items built from the same URI compare equal. On the first bind, the item that was just
        // set matches, so the media is not set and prepared a second time.
        if (exoPlayer.currentMediaItem != boundMediaItem) {
            exoPlayer.setMediaSource(
                ProgressiveMediaSource
                    .Factory(defaultCacheDataStoreFactory, DefaultExtractorsFactory())
                    .createMediaSource(boundMediaItem)
            )
            exoPlayer.prepare()
        }

        val progressLayout =
            binding.playerViewCare.findViewById<LinearLayoutCompat?>(R.id.linearLayoutProgress)
        // Hidden until the listener sees active playback.
        progressLayout?.isVisible = false

        val checkProgressListener = progressListener
            ?: ProgressVisibilityListener(progressLayout, this).also {
                progressListener = it
            }

        // The same listener instance is attached on every bind.
        exoPlayer.addListener(checkProgressListener)

        // A tap on the player view brings up the playback controls.
        binding.playerViewCare.setOnClickListener {
            binding.playerViewCare.showController()
        }

        // The player view hands the player to its own controller.
        binding.playerViewCare.player = exoPlayer
    }

    companion object {
        private const val ID = 546321
    }
}
