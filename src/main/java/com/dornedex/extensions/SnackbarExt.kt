package com.dornedex.extensions

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.snackbar.Snackbar

/**
 * Resets the Snackbar's translation and anchors it to [view].
 * Does nothing when the Snackbar is null.
 */
fun Snackbar?.attachToLayout(view: ConstraintLayout) {
    // A null Snackbar is ignored, so callers need no null check.
    if (this != null) {
        // Clears any previous vertical offset before the anchor view is set.
        this.view.translationY = 0F
        setAnchorView(view)
    }
}
