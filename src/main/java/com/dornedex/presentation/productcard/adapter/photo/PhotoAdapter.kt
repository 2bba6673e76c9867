/*
 * Pages product media: each page loads a photo and, when the item has a video URL, attaches an
 * ExoPlayer kept in playerMap under its adapter position. Players are built on bind, reused while
 * the URL stays the same, and replaced when it changes. onViewRecycled only detaches a player from
 * its view, and pauseAll pauses every stored player. Payload binds update the photo state or reset
 * zoom without reloading the image.
 */
package com.dornedex.presentation.productcard.adapter.photo

import android.content.Context
import android.view.ViewGroup
import com.dornedex.extensions.GlideImageLoader
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.navigation.W
import androidx.navigation.internal.n
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.drm.DrmSessionManager
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.extractor.DefaultExtractorsFactory
import com.dornedex.databinding.MediaViewerBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.createPlayerLoadControl
import com.dornedex.presentation.base.BindingViewHolder
import com.dornedex.data.model.product.ui.PhotoUiState
import com.dornedex.presentation.views.infinityviewpageradapter.InfinityPagerAdapter

class PhotoAdapter(
    private val cacheFactory: CacheDataSource.Factory?,
    private val itemClickHandler: () -> Unit,
    private val videoPlayHandler: () -> Unit,
    private val nextClickHandler: () -> Unit,
    private val prevClickHandler: () -> Unit
) : InfinityPagerAdapter<PhotoUiState, BindingViewHolder<MediaViewerBinding>>(ItemDiffCallback()) {

    /**
     * Within this class, an entry is removed only when getOrCreatePlayer finds a different URL
     * stored for that position. Entries outlive recycled holders.
     */
    internal val playerMap = mutableMapOf<Int, ExoPlayer>()

    /**
     * Example: position 2 holds a player for a.mp4. Binding b.mp4 releases it and builds a new
     * one, while binding null releases it and returns null. Binding a.mp4 again returns the stored
     * player.
     */
    private fun getOrCreatePlayer(
        context: Context,
        position: Int,
        videoUrl: String?
    ): ExoPlayer? {
        // A stored player for another video is released, so the position gets a player for the
        // current one.
        playerMap[position]?.let { existing ->
            if (existing.currentMediaItem?.localConfiguration?.uri?.toString() != videoUrl) {
                existing.release()
                playerMap.remove(position)
            }
        }

        // This check comes after the stale-player check, so a page that lost its video also drops
        // its old player.
        if (videoUrl.isNullOrBlank()) {
            return null
        }

        // Built once per position and video URL. Later calls with the same URL return the stored
        // player.
        return playerMap.getOrPut(position) {
            ExoPlayer.Builder(context)
                .setLoadControl(createPlayerLoadControl())
                .build()
                .also {
                    val mediaItem = MediaItem.fromUri(videoUrl)
                    it.repeatMode = Player.REPEAT_MODE_ALL
                    // Playback loops. pause keeps playWhenReady false, so prepare buffers without
                    // starting playback until something calls play.
                    it.pause()

                    val cacheFactory = cacheFactory

                    // With a cache factory, media is read through a progressive source with DRM
                    // disabled. Without one, setMediaItem uses the player's default source.
                    if (cacheFactory != null) {

                        val mediaSourceFactory = ProgressiveMediaSource.Factory(
                            cacheFactory,
                            DefaultExtractorsFactory()
                        )

                        mediaSourceFactory
                            .setDrmSessionManagerProvider { DrmSessionManager.DRM_UNSUPPORTED }
                            .setLoadErrorHandlingPolicy(
                                DefaultLoadErrorHandlingPolicy()
                            )

                        val videoSource = mediaSourceFactory.createMediaSource(
                            mediaItem
                        )

                        it.setMediaSources(listOf(videoSource))

                    } else {
                        it.setMediaItem(mediaItem)
                    }

                    // Runs in both branches, after a source has been set.
                    it.prepare()
                }
        }
    }

    override fun onBindViewHolder(holder: BindingViewHolder<MediaViewerBinding>, position: Int) {
        (holder as ProductImageViewHolder).let {
            val photoUiState = currentList.getOrNull(position)
            // A position outside currentList binds nothing.
            photoUiState ?: return@let

            val photo = photoUiState.photo

            val videoUrl = photo.videoUrl
            val player = getOrCreatePlayer(
                it.itemView.context,
                position,
                videoUrl
            )

            with(it.binding as MediaViewerBinding) {
                // The player may be null, which clears any player left on a reused view.
                playerView.player = player

                with(progressIndicator) {
                    isVisible = true
                }

                // Loads the photo; the two callbacks hide the progress indicator, the last argument is the defaults mask
                GlideImageLoader.load(
                    imageViewPhoto,
                    photo.url,
                    null,
                    null,
                    null,
                    W(this, 7),
                    n(this, 9),
                    null,
                    2558
                )
            }

            // Receives the same player that was just attached to playerView.
            it.bindPhoto(
                photoUiState, player
            )
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductImageViewHolder {
        return ProductImageViewHolder(
            parent,
            itemClickHandler,
            videoPlayHandler,
            nextClickHandler,
            prevClickHandler
        )
    }

    /**
     * Detaches only: the player stays in playerMap and is neither paused nor released here.
     */
    override fun onViewRecycled(holder: BindingViewHolder<MediaViewerBinding>) {
        (holder as ProductImageViewHolder).let {
            with(it.binding as MediaViewerBinding) {
                playerView.player = null
            }
        }
    }

    /**
     * Players remain prepared, so playback can resume without rebuffering from scratch.
     */
    fun pauseAll() {
        playerMap.values.forEach { it.pause() }
    }

    override fun onBindViewHolder(
        holder: BindingViewHolder<MediaViewerBinding>,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only the first payload decides the path. No payload means a full bind through super.
        val payload = payloads.getOrNull(0)

        if (payload == null) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }

        val photoUiState = currentList.getOrNull(position)
        // A position outside currentList skips the partial bind.
        photoUiState ?: return

        // A state change re-resolves the player for the item's current URL before bindPhoto, so a
        // changed video gets a new player. A zoom reset touches only the photo view. Unknown
        // payloads take the full path.
        when (payload) {
            "photo_state_change_payload" -> {
                (holder as ProductImageViewHolder).bindPhoto(
                    photoUiState,
                    getOrCreatePlayer(
                        holder.itemView.context,
                        position,
                        photoUiState.photo.videoUrl
                    )
                )
            }
            "photo_zoom_reset_payload" -> {
                with(holder.binding as MediaViewerBinding) {
                    val minimumScale = this.imageViewPhoto.minimumScale
                    val attacher = this.imageViewPhoto.attacher
                    val imageView = attacher.imageView

                    // Resets zoom to the minimum scale around the view's center
                    attacher.zoomTo(
                        minimumScale,
                        imageView.right / 2.0F,
                        imageView.bottom / 2.0F,
                        true
                    )
                }
            }
            else -> {
                super.onBindViewHolder(holder, position, payloads)
            }
        }
    }
}
