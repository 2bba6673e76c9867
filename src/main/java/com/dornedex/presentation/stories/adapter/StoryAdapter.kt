/*
 * Shows stories in a RecyclerView list, with one ExoPlayer for each item position that has a
 * non-blank video URL and a preview image under each item. The first bind of a position creates
 * its player and stores it in players, and later binds of that position reuse it. Binding never
 * calls prepare, so nothing plays until playAt picks a position. playAt then prepares and starts
 * that position's player and stops every other stored one. Items without a video get only the
 * image, and their player view is hidden.
 */
package com.dornedex.presentation.stories.adapter

import android.view.ViewGroup
import com.dornedex.extensions.GlideImageLoader
import androidx.core.view.isVisible
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.cache.CacheDataSource
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R
import com.dornedex.data.model.stories.StoryContent
import com.dornedex.databinding.PlayerFrameBinding
import com.dornedex.extensions.ItemDiffCallback
import com.dornedex.extensions.createPlayerLoadControl

class StoryAdapter(
    private val cacheFactory: CacheDataSource.Factory?
) : ListAdapter<StoryContent, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * Holds players by adapter position; onBindViewHolder fills this map and playAt reads it.
     */
    val players = mutableMapOf<Int, ExoPlayer>()

    fun playAt(position: Int) {
        // Only stored players are visited: with players at 0 and 2, playAt(2) restarts player 2
        // and stops player 0, while playAt(1) stops both.
        players.forEach { (key, player) ->
            if (position == key) {
                player.prepare()
                // seekTo takes milliseconds, so the chosen story restarts one millisecond in.
                player.seekTo(1)
                player.play()
            } else {
                player.stop()
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as StoryViewHolder
        // A position outside currentList binds nothing.
        val story = currentList.getOrNull(position) ?: return
        val videoUrl = story.video?.url
        val context = holder.itemView.context

        val player = videoUrl?.let {
            if (!it.isNullOrBlank()) {
                players[position]?.let { data ->
                    data
                } ?: run {
                    val player = ExoPlayer.Builder(context)
                        .setLoadControl(createPlayerLoadControl())
                        .build()

                    player.repeatMode = Player.REPEAT_MODE_ALL
                    player.playWhenReady = true
                    val mediaItem = MediaItem.fromUri(it)

                    // With a cache factory the media is read through it; without one, setMediaItem
                    // uses the player's default source.
                    cacheFactory?.let {
                        player.setMediaSource(
                            ProgressiveMediaSource.Factory(it)
                                .createMediaSource(mediaItem)
                        )
                    } ?: run {
                        player.setMediaItem(mediaItem)
                    }

                    players[position] = player

                    player
                }
            } else {
                null
            }
        }

        (holder.binding as PlayerFrameBinding).let { binding ->
            binding.imageViewStory.let { ivPreview ->
                // Loads the preview image, taking the video's preview whenever a video is present
                GlideImageLoader.load(
                    ivPreview,
                    story.video.let { video -> if (video != null) video.preview else story.preview },
                    null, null, null, null, null, null, 4094
                )
            }

            binding.playerViewStory.let { pvPlayer ->
                if (player == null) {
                    pvPlayer.isVisible = false
                } else {
                    pvPlayer.isVisible = true
                    pvPlayer.player = player
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Every holder is a StoryViewHolder, which keeps the cast in onBindViewHolder valid.
        return StoryViewHolder(parent, R.layout.item_story)
    }
}
