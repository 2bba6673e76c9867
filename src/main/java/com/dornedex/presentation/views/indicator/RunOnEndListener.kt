/*
 * Wraps an action so it runs when an animation ends, after which the animator's listeners are
 * removed.
 */
package com.dornedex.presentation.views.indicator

import android.animation.Animator

class RunOnEndListener(
    private val endAction: () -> Unit,
) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator) {}

    override fun onAnimationEnd(animation: Animator) {
        endAction.invoke()
        // This removes every listener, including ones added by other callers.
        animation.removeAllListeners()
    }

    override fun onAnimationCancel(animation: Animator) {}

    override fun onAnimationRepeat(animation: Animator) {}
}
