package com.dornedex.presentation.views

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class DividerDecoration2(
    val drawable: Drawable,
    val excludeLastFlag: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val indexInAdapter = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0

        // Unbound views get no offset; with a nonzero flag the last adapter item gets none either,
        // e.g. 5 items give offsets to indices 0 to 3.
        if (indexInAdapter < 0 || indexInAdapter >= itemCount - (if (excludeLastFlag != 0) 1 else 0))
            return

        outRect.bottom = drawable.intrinsicHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        val dividerLeft = parent.paddingLeft
        val dividerRight = parent.width - parent.paddingRight
        // Here the flag is subtracted as is, whereas getItemOffsets treats any nonzero value as
        // one; with 4 children and flag 1, children 0 to 2 are drawn.
        val lastIndex = (parent.layoutManager?.childCount ?: parent.childCount) - (1 + excludeLastFlag)

        for (i in 0..lastIndex) {
            val child = parent.getChildAt(i)
            val indexInAdapter = parent.getChildAdapterPosition(child)
            if (indexInAdapter < 0) continue

            val params = child.layoutParams as RecyclerView.LayoutParams

            // Drawn just below the child's bottom margin, inside the space reserved by
            // outRect.bottom.
            val dividerTop = child.bottom + params.bottomMargin
            val dividerBottom = dividerTop + drawable.intrinsicHeight

            drawable.setBounds(dividerLeft, dividerTop, dividerRight, dividerBottom)
            drawable.draw(c)
        }
    }
}
