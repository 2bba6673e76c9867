package com.dornedex.presentation.views

import android.graphics.drawable.Drawable

/**
 * A callback that invalidates the button's view whenever the drawable is invalidated and
 * ignores scheduling requests.
 */
class ButtonDrawableCallback(private val button: StatefulMaterialButton) : Drawable.Callback {
    override fun invalidateDrawable(who: Drawable) {
        // Any invalidation redraws the whole button.
        button.invalidate()
    }

    /**
     * Scheduling is dropped, so the drawable redraws only through invalidateDrawable.
     */
    override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) = Unit

    override fun unscheduleDrawable(who: Drawable, what: Runnable) = Unit
}
