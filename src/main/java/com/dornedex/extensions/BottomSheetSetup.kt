/*
 * Makes a bottom sheet frame full height, opens it expanded and turns off dragging, so the user
 * can't swipe it away.
 */
package com.dornedex.extensions

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

val BottomSheetSetup = { view: FrameLayout, behavior: BottomSheetBehavior<*> ->
    view.setupFullHeightSheet()

    behavior.apply {
        state = BottomSheetBehavior.STATE_EXPANDED
        isFitToContents = true
        skipCollapsed = false
        isDraggable = false
    }
    Unit
}
