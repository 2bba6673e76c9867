/*
 * Drives a two-bar StoriesProgressView with paused frames, so only the advancing clock moves it.
 * It counts onComplete calls when skip is called part-way through the last bar.
 */
package com.dornedex.presentation.views.storiesprogress

import com.dornedex.UserRun
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowChoreographer

/** The stories viewer's bars (StoriesScreensTest goes through them by taps). */
@RunWith(RobolectricTestRunner::class)
class StoriesProgressViewTest {

    @Test
    fun aTapOnToTheEndWhileTheLastBarRunsEndsTheStoryOnce() {
        // Frames come as the clock moves, as in UserRun.start.
        ShadowChoreographer.setPaused(true)
        // Counts onComplete calls; the story must end exactly once.
        var completed = 0
        val view = StoriesProgressView(RuntimeEnvironment.getApplication()).apply {
            setStoriesCount(2)
            setStoryDuration(1000)
            setStoriesListener(object : StoriesProgressView.StoriesProgressListener {
                override fun onNext() = Unit
                override fun onPrevious() = Unit
                override fun onComplete() {
                    completed++
                }
            })
        }
        // Index 1 is the last of the two bars.
        view.playProgress(1)
        // 400 ms into a 1000 ms bar, so the story has not ended yet.
        UserRun.idle(400)
        assertEquals(0, completed)
        view.skip()
        // 2000 ms is longer than the bar's remaining 600 ms, so a second end from the bar running
        // out would show as 2.
        UserRun.idle(2000)
        assertEquals(1, completed)
    }
}
