/*
 * Helpers that inflate a child layout and size a frame as a full-height, expanded bottom sheet.
 */
package com.dornedex.extensions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * With attachToRoot false, the parent only supplies layout params, so the caller must add the
 * returned view itself.
 */
fun ViewGroup.inflateLayout(resource: Int) : View {
    return LayoutInflater
        .from(context)
        .inflate(resource, this, false)
}

fun FrameLayout.setupFullHeightSheet() {
    val parentLayout = this

    parentLayout.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

    val behavior = BottomSheetBehavior.from(parentLayout)

    behavior.state = BottomSheetBehavior.STATE_EXPANDED
    behavior.skipCollapsed = true
}
