/*
 * Lays out a 500 px wide horizontal list of ten 200 px items, scrolls it by 250 px and fires the
 * idle state by hand. It then checks that GravitySnapHelper reports position 1 and asks for a 50
 * px scroll back to align that item.
 */
package app.spay

import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GravitySnapHelperTest {

    @Test
    fun settledListSnapsBackToTheItemNearestItsStartAndReportsIt() {
        val context = RuntimeEnvironment.getApplication()
        val list = RecyclerView(context)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        list.layoutManager = layoutManager
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(View(context).apply { layoutParams = RecyclerView.LayoutParams(200, 100) }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
            override fun getItemCount() = 10
        }
        val reported = mutableListOf<Int>()
        val helper = GravitySnapHelper { reported += it }
        helper.attachToRecyclerView(list)
        // Measure and layout are called by hand so that children exist to scroll without a window.
        list.measure(MeasureSpec.makeMeasureSpec(500, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY))
        list.layout(0, 0, 500, 100)

        // After 250 px, item 0 spans -250 to -50, item 1 spans -50 to 150 and item 2 starts at
        // 150. Item 1's start is therefore the closest to the list start.
        list.scrollBy(250, 0)
        // The idle callback is invoked directly, so the snap logic runs without waiting for a real
        // settle.
        helper.scrollListener.onScrollStateChanged(list, RecyclerView.SCROLL_STATE_IDLE)

        assertEquals(listOf(1), reported)
        val item = layoutManager.findViewByPosition(1)!!
        // The -50 on x means scrolling 50 px back towards the start, and y is 0 because the list
        // is horizontal.
        assertArrayEquals(intArrayOf(-50, 0), helper.calculateDistanceToFinalSnap(layoutManager, item))
    }
}
