/*
 * Forwards each animated alpha value from a ValueAnimator to the HintAnimator's alphaUpdater,
 * capping it at 1.0.
 */
package com.dornedex.presentation.productcard.screen

import android.animation.ValueAnimator

class AlphaAnimationListener(
    val hintAnimator: HintAnimator
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        val alpha = animation.animatedValue as Float
        hintAnimator.alphaUpdater(if (alpha > 1.0f) 1.0f else alpha)
    }
}
