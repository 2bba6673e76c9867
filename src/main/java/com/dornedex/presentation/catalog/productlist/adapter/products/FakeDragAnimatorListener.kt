/*
 * Ties the fake-drag animator to the holder's image pager. The drag begins when the animation
 * starts and ends when it ends or is cancelled, and after a normal end the same animation restarts
 * 800 ms later, so the hint repeats.
 */
package com.dornedex.presentation.catalog.productlist.adapter.products

import android.animation.Animator

class FakeDragAnimatorListener(
    private val viewHolder: ProductViewHolder
) : Animator.AnimatorListener {
    private var cancelled = false

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationCancel(animation: Animator) {
        cancelled = true
        viewHolder.binding.viewPagerImages.endFakeDrag()
    }

    override fun onAnimationEnd(animation: Animator) {
        viewHolder.binding.viewPagerImages.endFakeDrag()
        // Android calls onAnimationCancel before onAnimationEnd, so a cancelled run sees the flag
        // here and does not schedule a restart.
        if (cancelled) return
        viewHolder.binding.viewPagerImages.postDelayed({
            animation.start()
        }, 800L)
    }

    override fun onAnimationStart(animation: Animator) {
        cancelled = false
        viewHolder.binding.viewPagerImages.beginFakeDrag()
    }
}
