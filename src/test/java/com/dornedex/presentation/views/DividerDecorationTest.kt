/*
 * Lays out three 10 by 10 items in a 500 by 500 RecyclerView with a DividerDecoration. It then
 * reads back the offsets the decoration gives each item, for a horizontal and a vertical list.
 */
package com.dornedex.presentation.views

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DividerDecorationTest {

    /**
     * Returns one Rect per laid-out child, in adapter order, each holding the insets the list's
     * decorations add to that child.
     */
    private fun offsets(orientation: Int, divider: Int): List<Rect> {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        list.layoutManager = LinearLayoutManager(context, orientation, false)
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(parent.context).apply {
                    layoutParams = RecyclerView.LayoutParams(10, 10)
                }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 3
        }
        list.addItemDecoration(DividerDecoration(divider))
        // Measuring and laying out creates the children; without it childCount is 0 and the
        // returned list is empty.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 500)
        // calculateItemDecorationsForChild sums every decoration's offsets for the child into the
        // given Rect.
        return (0 until list.childCount).map { index ->
            Rect().also { list.layoutManager!!.calculateItemDecorationsForChild(list.getChildAt(index), it) }
        }
    }

    @Test
    fun horizontalGapIsSplitBetweenNeighboursAndEdgesStayFree() {
        val rects = offsets(RecyclerView.HORIZONTAL, 15)
        // A 15-pixel divider shows as 7 on each side of an inner gap, so each gap is 14 in all.
        // The first item gets no left offset, the last no right one, and there is never a top or
        // bottom offset.
        assertEquals(listOf(Rect(0, 0, 7, 0), Rect(7, 0, 7, 0), Rect(7, 0, 0, 0)), rects)
    }

    @Test
    fun verticalGapGoesAboveEveryItemButTheFirst() {
        val rects = offsets(RecyclerView.VERTICAL, 16)
        // A vertical divider goes whole, 16, above items 1 and 2; item 0 and every bottom edge get
        // nothing.
        assertEquals(listOf(Rect(0, 0, 0, 0), Rect(0, 16, 0, 0), Rect(0, 16, 0, 0)), rects)
    }
}
