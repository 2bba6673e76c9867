/*
 * Pauses the current story while a finger is down and resumes it when the finger lifts.
 * ACTION_DOWN stores the press time in the shared pressStartTime holder, then pauses both the
 * progress view and the player of the current page. ACTION_UP and ACTION_CANCEL resume both and
 * compare the elapsed time. The down event is never consumed, so it still reaches other handlers.
 */
package com.dornedex.presentation.stories

import android.view.MotionEvent
import android.view.View
import com.dornedex.databinding.StoriesPagerBinding
import kotlin.jvm.internal.Ref

class StoriesTouchListener(
    private val pressStartTime: Ref.LongRef,
    private val binding: StoriesPagerBinding,
    private val fragment: StoriesFragment,
) : View.OnTouchListener {

    override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
        val pager = binding.pager
        val progressView = binding.progressView
        return with(StoriesFragment) {
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressStartTime.element = System.currentTimeMillis()
                    progressView.pause()
                    // The player is looked up by the pager's current page; with no player at that
                    // index, nothing is paused.
                    fragment.storiesAdapter.players[pager.currentItem]?.pause()
                    false
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    progressView.resume()
                    fragment.storiesAdapter.players[pager.currentItem]?.play()
                    val now = System.currentTimeMillis()
                    // A press held longer than 500 ms is consumed instead of being treated as a tap
                    now - pressStartTime.element > 500L
                }

                else -> false
            }
        }
    }
}
