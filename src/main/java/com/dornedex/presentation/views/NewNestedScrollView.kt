/*
 * Lets a vertical scroll container take a gesture only while it moves at least as far vertically
 * as horizontally, and leaves mostly sideways drags to its children.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import kotlin.math.abs

class NewNestedScrollView(
    context: Context,
    attrs: AttributeSet?
) : NestedScrollView(context, attrs) {

    private var startY = 0f
    private var startX = 0f

    private var deltaY = 0f
    private var deltaX = 0f

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                startY = ev.y
                startX = ev.x
                deltaY = 0f
                deltaX= 0f
                computeScroll()
            }

            MotionEvent.ACTION_MOVE -> {
                deltaY = abs(ev.y - startY)
                deltaX = abs(ev.x - startX)
            }
        }

        // ACTION_DOWN resets both deltas to zero, so the down event always reaches super. A move
        // of 30 sideways and 10 down returns false.
        return if (deltaY >= deltaX) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }
}
