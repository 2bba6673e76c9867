package com.dornedex.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Turns the pages like the faces of a cube: each page rotates about the edge it shares with its
 * neighbour while the swipe runs.
 */
class PageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        page.cameraDistance = page.width * CAMERA_DISTANCE_FACTOR
        page.pivotX = if (position < 0f) page.width.toFloat() else 0f
        page.pivotY = page.height * 0.5f
        page.rotationY = MAX_ANGLE * position.coerceIn(-1f, 1f)
    }

    private companion object {
        const val MAX_ANGLE = 90f
        const val CAMERA_DISTANCE_FACTOR = 20f
    }
}
