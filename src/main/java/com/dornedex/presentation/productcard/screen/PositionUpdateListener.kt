/*
 * Forwards each frame of a ValueAnimator to HintAnimator.positionUpdater.
 */
package com.dornedex.presentation.productcard.screen

import android.animation.ValueAnimator

/** Moves the hint to the animated offset. */
class PositionUpdateListener(
    val hintAnimator: HintAnimator
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast holds only for animators with Float values; any other type throws.
        hintAnimator.positionUpdater(animation.animatedValue as Float)
    }
}
