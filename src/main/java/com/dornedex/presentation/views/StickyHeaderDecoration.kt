/*
 * Draws a header view over the list's content after the items are drawn. Each pass measures the
 * header to the first child's width with unbounded height and lays it out across that child's
 * horizontal span. Nothing is drawn without a header or when the first child has no adapter
 * position.
 */
package com.dornedex.presentation.views

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(private val headerView: View?) : RecyclerView.ItemDecoration() {
    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)

        val headerView = this.headerView ?: return

        val itemView = parent.getChildAt(0)
        if (itemView == null || parent.getChildAdapterPosition(itemView) == RecyclerView.NO_POSITION) {
            return
        }

        headerView.measure(
            View.MeasureSpec.makeMeasureSpec(itemView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        // The header is laid out at y 0, and the canvas translation below then places it inside
        // the list padding.
        headerView.layout(itemView.left, 0, itemView.right, headerView.measuredHeight)

        // Drawing is offset by the list's own padding.
        val left = parent.paddingLeft
        val top = parent.paddingTop

        // Restoring in finally keeps the translation from affecting later drawing, even if draw
        // throws.
        val saveCount = c.save()
        c.translate(left.toFloat(), top.toFloat())
        try {
            headerView.draw(c)
        } finally {
            c.restoreToCount(saveCount)
        }
    }
}
