package app.spay

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

// The scroll listener and smooth scroller of GravitySnapHelper, written from it.

/** When a scroll settles, tells the helper's callback the snapped position if it changed. */
class ScrollListener(private val helper: GravitySnapHelper) : RecyclerView.OnScrollListener() {
    private var lastPosition = RecyclerView.NO_POSITION

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val layoutManager = recyclerView.layoutManager ?: return
        helper.findSnapView(layoutManager)
        val position = helper.snapPosition
        if (position != RecyclerView.NO_POSITION && position != lastPosition) {
            lastPosition = position
            helper.callback.onIndexChanged(position)
        }
    }
}

/** Scrolls to the target so that it lands where the helper's gravity puts it. */
class GravitySmoothScroller(private val helper: GravitySnapHelper, context: Context) : LinearSmoothScroller(context) {

    override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
        val layoutManager = helper.attachedRecyclerView?.layoutManager ?: return
        val (dx, dy) = helper.calculateDistanceToFinalSnap(layoutManager, targetView)
        val time = calculateTimeForDeceleration(maxOf(Math.abs(dx), Math.abs(dy)))
        if (time > 0) action.update(dx, dy, time, mDecelerateInterpolator)
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        helper.flingSpeedScale / displayMetrics.densityDpi
}
