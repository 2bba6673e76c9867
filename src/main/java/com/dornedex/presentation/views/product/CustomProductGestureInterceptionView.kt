package com.dornedex.presentation.views.product

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The layer over the product photos. While [interceptor] is set it decides which touches the
 * layer keeps; without one every touch goes on to the children.
 */
class CustomProductGestureInterceptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var interceptor: ((MotionEvent) -> Boolean)? = null

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        interceptor?.invoke(ev) ?: super.onInterceptTouchEvent(ev)
}
