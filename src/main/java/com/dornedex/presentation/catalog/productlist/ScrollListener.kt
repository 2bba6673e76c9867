package com.dornedex.presentation.catalog.productlist

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Cancels the banner timer job when the user scrolls the banner carousel.
 * @property fragment fragment that hosts the banner carousel
 * */
internal class ScrollListener(private val fragment: CatalogFragment) :
    GestureDetector.SimpleOnGestureListener() {

    override fun onScroll(
        e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float
    ): Boolean {
        // Returns false so the gesture is not consumed and the pager still scrolls.
        fragment.viewModel.timerJob?.cancel()
        return false
    }
}
