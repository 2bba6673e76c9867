/*
 * On each focus change the layout's hint progress is animated towards 1 for a focused view or 0
 * otherwise, starting from its current value so that a reversal mid-way continues smoothly, and
 * then every registered focus listener is called.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.animation.ValueAnimator
import android.view.View

internal class FocusAnimationListener(
    private val layout: DolyameXTextInputLayout
) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) = with(layout) {
        updateState(true)
        // animate the hint progress towards the new focus state
        val target = if (view.isFocused) 1F else 0F
        val animator = ValueAnimator.ofFloat(hintState.progress, target)
        animator.addUpdateListener(androidx.media3.ui.m(hintState, 1))
        animator.duration = hintState.animationDuration
        // Cancelling the previous animator keeps two animations from writing progress at once; the
        // new one is stored so the next change can cancel it.
        hintState.animator?.cancel()
        animator.start()
        hintState.animator = animator
        focusChangeListeners.forEach { it(view as StateEditText) }
    }
}
