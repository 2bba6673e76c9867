/*
 * Signals the splash view model when the animator ends by setting animationFinished to true;
 * start, repeat and cancel are ignored.
 */
package com.dornedex.presentation.splash

import android.animation.Animator

class SplashAnimationListener(private val fragment: SplashFragment) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        fragment.viewModel.animationFinished.value = true
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationStart(animation: Animator) {}
}
