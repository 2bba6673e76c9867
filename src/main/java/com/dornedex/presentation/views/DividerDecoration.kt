/*
 * Adds gaps between items of a RecyclerView that uses a LinearLayoutManager. On its first call it
 * reads and caches the manager's orientation. On every call it gives each item offsets so that
 * neighbours are spaced by dividerSize along that axis.
 */
package com.dornedex.presentation.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration(
    private val dividerSize: Int
) : RecyclerView.ItemDecoration() {

    /**
     * -1 means the orientation is not yet known. Once cached, a later change to the manager's
     * orientation is not picked up.
     */
    private var orientation = -1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        // A size of 0 adds no offsets and skips the layout-manager checks.
        if (dividerSize == 0) {
            return
        }

        if (orientation == -1) {
            // A null or non-linear manager falls into the else branch and throws.
            parent.layoutManager.let { manager ->
                orientation = when (manager) {
                    is LinearLayoutManager -> manager.orientation
                    else -> throw IllegalArgumentException(
                        "DividerItemDecoration can only be used with a LinearLayoutManager."
                    )
                }
            }
        }

        val layoutManager: RecyclerView.LayoutManager? = parent.layoutManager
        // Checked on every call, so swapping to an unsupported manager later throws
        // IllegalStateException.
        check(layoutManager is LinearLayoutManager) { "RecyclerView have unsupported layout manager" }

        val position: Int = parent.getChildAdapterPosition(view).let {
            // An item with no adapter position, such as one being removed, gets no offsets.
            if (it == -1) return else it
        }

        when (orientation) {
            RecyclerView.HORIZONTAL -> {
                // Horizontal splits the gap: with dividerSize 16, a middle item gets 8 left and 8
                // right, so neighbours end up 16 apart. The first item gets no left offset and the
                // last gets no right offset.
                if (position != 0) {
                    outRect.left = dividerSize / 2
                }
                if (position != state.itemCount - 1) {
                    outRect.right = dividerSize / 2
                }
            }
            RecyclerView.VERTICAL -> {
                // Vertical puts the whole gap above every item except the first. For example,
                // dividerSize 16 gives 16 between each pair of rows.
                if (position != 0) {
                    outRect.top = dividerSize
                }
                if (position == state.itemCount - 1) {
                }
            }
        }
    }
}
