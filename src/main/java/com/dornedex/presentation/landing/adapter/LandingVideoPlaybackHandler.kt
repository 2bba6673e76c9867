/*
 * Resumes or pauses a video player depending on whether its key matches a listed banner video's
 * URL.
 */
package com.dornedex.presentation.landing.adapter

import androidx.media3.exoplayer.ExoPlayer
import com.dornedex.R
import com.dornedex.data.model.landing.LandingItem

class LandingVideoPlaybackHandler(
    val videos: ArrayList<LandingItem.Banner>,
    val adapter: LandingAdapter
) : Function2<String, Pair<Int, ExoPlayer?>, Unit> {

    override fun invoke(key: String, pair: Pair<Int, ExoPlayer?>) {
        val layout = (pair.first as Number).toInt()
        val exo = pair.second as ExoPlayer
        // Items with the item_landing_video layout are left untouched, neither played nor paused.
        if (layout == R.layout.item_landing_video) {
            return
        }
        if (!videos.isEmpty()) {
            for (video in videos) {
                if (video.videoUrl == key) {
                    // A listed video resumes playback and is never paused here
                    if (!exo.isPlaying) {
                        exo.prepare()
                        exo.play()
                    }
                    return
                }
            }
        }
        // A key matching no listed video, or an empty list, pauses a playing player after
        // reporting its duration, position and key.
        if (exo.isPlaying) {
            adapter.onPauseVideo.invoke(exo.duration, exo.currentPosition, key)
            exo.pause()
        }
    }
}
