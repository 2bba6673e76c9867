/*
 * Builds a looping hint animation that raises and brightens a view, then drops and dims it, and
 * feeds each frame to the supplied position and alpha callbacks. The AnimatorSet and the
 * main-thread Handler are shared with the listener classes, which restart the set after it ends.
 * reset() stops both the set and the Handler and puts the view back at rest.
 */
package com.dornedex.presentation.productcard.screen

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.view.animation.DecelerateInterpolator
import android.view.animation.OvershootInterpolator
import com.dornedex.R

class HintAnimator(
    resources: Resources,
    val positionUpdater: (Float) -> Unit,
    val alphaUpdater: (Float) -> Unit,
    val repeatCondition: () -> Any?
) {
    val animatorSet: AnimatorSet

    val handler: Handler

    init {
        val dimension = resources.getDimension(R.dimen.margin_8)
        handler = Handler(Looper.getMainLooper())
        val slideUpPart1 = PositionUpdateListener(this)
        val slideUp = ValueAnimator.ofFloat(0.0f, dimension).apply {
            interpolator = DecelerateInterpolator()
            duration = 1200L
            startDelay = 2400L
            addUpdateListener(slideUpPart1)
        }
        val alphaUpPart1 = AlphaAnimationListener(this)
        val alphaUp = ValueAnimator.ofFloat(0.6f, 1.0f).apply {
            interpolator = DecelerateInterpolator()
            duration = 1200L
            startDelay = 2400L
            addUpdateListener(alphaUpPart1)
        }
        val slideDownPart1 = PositionUpdateListener(this)
        val slideDown = ValueAnimator.ofFloat(dimension, 0.0f).apply {
            // The overshoot carries the position past 0 before it settles.
            interpolator = OvershootInterpolator(2.0f)
            duration = 600L
            startDelay = 100L
            addUpdateListener(slideDownPart1)
        }
        val alphaDownPart1 = AlphaAnimationListener(this)
        val alphaDown = ValueAnimator.ofFloat(1.0f, 0.6f).apply {
            interpolator = OvershootInterpolator(2.0f)
            duration = 600L
            startDelay = 100L
            addUpdateListener(alphaDownPart1)
        }
        val slideDownAndFadeOut = AnimatorSet().apply {
            // slideUp and alphaUp start together, and the down pair waits for slideUp to end, so
            // one pass takes 2400 + 1200 + 100 + 600 = 4300 ms.
            play(slideDown).with(alphaDown).after(slideUp)
            play(slideUp).with(alphaUp)
        }
        animatorSet = slideDownAndFadeOut
    }

    fun reset() {
        // Listeners are removed first because cancel() reports an end to them, which would
        // otherwise schedule a restart.
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        handler.removeCallbacksAndMessages(null)
        // Restores the resting values that the up animations start from: position 0 and alpha 0.6.
        positionUpdater(0.0f)
        alphaUpdater(0.6f)
    }
}
