/*
 * Adds top and bottom spacing to every grid item and a small gap beside each one, choosing the
 * side from the item's adapter position.
 */
package com.dornedex.presentation.views.catalog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornedex.R

class GridSpacingItemDecoration: RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildViewHolder(view).bindingAdapterPosition

        val context = parent.context
        outRect.top = context.resources.getDimensionPixelOffset(R.dimen.margin_8)
        outRect.bottom = context.resources.getDimensionPixelOffset(R.dimen.margin_8)

        // Even positions (0, 2, 4) get the gap on the right and odd ones on the left, so in a
        // two-column grid the gap sits between the columns.
        if (position % 2 == 0) {
            outRect.right = context.resources.getDimensionPixelOffset(R.dimen.margin_2)
        } else {
            // odd child
            outRect.left = context.resources.getDimensionPixelOffset(R.dimen.margin_2)
        }
    }
}
