/*
 * Gives every RecyclerView item a right-hand gap, taken from a dimension resource, except the last
 * item.
 */
package com.dornedex.presentation.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SpacingDecoration(
    private val spacing: Int,
) : RecyclerView.ItemDecoration() {
    /**
     * spacing is a dimension resource id, not pixels, and is resolved on each call.
     */
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        with(parent.context.resources) {
            // Every item except the one at position state.itemCount - 1 gets the right offset.
            outRect.right = if (parent.getChildAdapterPosition(view) != state.itemCount - 1) {
                // An item with no adapter position (-1) is not the last item, so it also gets the
                // gap.
                getDimensionPixelOffset(spacing)
            } else {
                0
            }
        }
    }
}
