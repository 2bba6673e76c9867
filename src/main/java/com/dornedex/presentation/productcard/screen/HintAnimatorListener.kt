/*
 * Loops an animation by starting it again 800 ms after each end, posted on the HintAnimator's
 * handler so that reset() can drop a pending restart.
 */
package com.dornedex.presentation.productcard.screen

import android.animation.Animator

class HintAnimatorListener(
    val hintAnimator: HintAnimator
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // Only the animator's own start delay is cleared.
        animation.startDelay = 0L
        val looperHandler = hintAnimator.handler
        looperHandler.postDelayed({ animation.start() }, 800L)
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
