/*
 * Offsets RecyclerView items along one orientation, treating the spacing values as dimension
 * resource IDs. When edgeSpacing is set, it replaces the first item's leading offset and the last
 * item's trailing offset.
 */
package com.dornedex.presentation.views

import android.content.res.Resources
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class EdgeSpacingDecoration(
    private val startSpacing: Int,
    private val endSpacing: Int,
    private val edgeSpacing: Int?,
    @RecyclerView.Orientation val orientation: Int
) : RecyclerView.ItemDecoration() {

    /**
     * Sets only the two sides on the list's axis; the cross-axis sides keep the zeros that the
     * base getItemOffsets writes.
     */
    fun Rect.applyOffsets(resources: Resources, startRes: Int, endRes: Int) {
        if (orientation == RecyclerView.HORIZONTAL) {
            left = resources.getDimensionPixelOffset(startRes)
            right = resources.getDimensionPixelOffset(endRes)
        } else {
            top = resources.getDimensionPixelOffset(startRes)
            bottom = resources.getDimensionPixelOffset(endRes)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view)
        val itemCount = state.itemCount

        val resources = parent.context.resources

        when (edgeSpacing) {
            null -> outRect.applyOffsets(resources, startSpacing, endSpacing)
            else -> when (position) {
                // Position 0 is matched first, so in a one-item list the single item gets
                // edgeSpacing at its start but endSpacing at its end.
                0 -> outRect.applyOffsets(resources, edgeSpacing, endSpacing)
                itemCount - 1 -> outRect.applyOffsets(resources, startSpacing, edgeSpacing)
                else -> outRect.applyOffsets(resources, startSpacing, endSpacing)
            }
        }
    }
}
