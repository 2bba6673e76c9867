/*
 * Snaps a RecyclerView driven by a LinearLayoutManager to the child nearest a gravity edge or its
 * center, building on LinearSnapHelper. attachToRecyclerView must run first, because it records
 * the RecyclerView, the RTL flag and the scroll listener that the other methods read. findSnapView
 * picks the closest child and stores its adapter position in snapPosition, and
 * calculateDistanceToFinalSnap gives the x/y offset that aligns a child while taking padding into
 * account. The OrientationHelpers are created lazily, rebuilt when the layout manager changes and
 * shared across these methods. calculateScrollDistance can cap fling distance with a Scroller.
 */
package app.spay

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.Scroller
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class GravitySnapHelper(val callback: IndexListener) : LinearSnapHelper() {
    /**
     * These cached helpers are read only by the CENTER branch of calculateDistanceToFinalSnap and
     * are kept apart from the public helpers below.
     */
    private var layoutHorizontalHelper: OrientationHelper? = null
    private var layoutVerticalHelper: OrientationHelper? = null
    /**
     * Shared by the distance and snap-view lookups and rebuilt whenever their layout manager
     * differs. calculateScrollDistance treats both being null as meaning no lookup has happened
     * yet.
     */
    var horizontalHelper: OrientationHelper? = null
    var verticalHelper: OrientationHelper? = null
    /**
     * Set on each attach from the default locale, not from the view's layout direction. It swaps
     * which edge START and END measure from.
     */
    var isRtl = false
    var isAttachedToRtlLayout = false
    val flingSpeedScale = 100f
    /**
     * A value of -1 in both fling caps means no cap, so calculateScrollDistance falls through to
     * LinearSnapHelper.
     */
    val maxFlingSizePx = -1
    val maxFlingSizeFraction = -1.0f
    val scrollListener: ScrollListener = ScrollListener(this)
    var attachedRecyclerView: RecyclerView? = null
    var snapPosition = 0
    val gravity = Gravity.START

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        // Removes the listener from any earlier RecyclerView so that a re-attach leaves no
        // listener on the old view.
        if (attachedRecyclerView != null) {
            attachedRecyclerView!!.removeOnScrollListener(scrollListener)
        }
        // A null recyclerView throws here. SnapHelper refuses to attach while an OnFlingListener
        // is already set, so the listener is cleared first, and super then installs this helper as
        // the fling listener.
        recyclerView!!.onFlingListener = null
        if (gravity == Gravity.START || gravity == Gravity.END) {
            isRtl = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL
        }
        recyclerView.addOnScrollListener(scrollListener)
        attachedRecyclerView = recyclerView
        // super runs last because it snaps the existing views, and that path reaches
        // findSnapViewInternal, which reads attachedRecyclerView.
        super.attachToRecyclerView(recyclerView)
    }

    /**
     * Returns {dx, dy}, the scroll needed to align targetView. Outside CENTER, a layout manager
     * that is not a LinearLayoutManager gets {0, 0}.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (gravity == Gravity.CENTER) {
            if (layoutManager.canScrollHorizontally()) {
                if (layoutHorizontalHelper == null || layoutHorizontalHelper!!.layoutManager != layoutManager) {
                    layoutHorizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                }
                val horizontalHelper = layoutHorizontalHelper!!
                // Example: a child starting at 100 with width 200 has its center at 200, and with
                // padding start 0 and total space 1000 the container center is 500, so dx = -300
                // moves the content right until the child is centered.
                val childCenter = horizontalHelper.getDecoratedStart(targetView) + horizontalHelper.getDecoratedMeasurement(targetView) / 2
                val containerCenter = horizontalHelper.startAfterPadding + horizontalHelper.totalSpace / 2
                out[0] = childCenter - containerCenter
            } else {
                out[0] = 0
            }
            if (layoutManager.canScrollVertically()) {
                if (layoutVerticalHelper == null || layoutVerticalHelper!!.layoutManager != layoutManager) {
                    layoutVerticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
                }
                val verticalHelper = layoutVerticalHelper!!
                val childCenter = verticalHelper.getDecoratedStart(targetView) + verticalHelper.getDecoratedMeasurement(targetView) / 2
                val containerCenter = verticalHelper.startAfterPadding + verticalHelper.totalSpace / 2
                out[1] = childCenter - containerCenter
            } else {
                out[1] = 0
            }
        } else {
            if (layoutManager is LinearLayoutManager) {
                if (layoutManager.canScrollHorizontally()) {
                    // START in LTR, or END in RTL, aligns the child's start with the left padding
                    // edge.
                    if (isRtl && gravity == Gravity.END || !isRtl && gravity == Gravity.START) {
                        if (horizontalHelper == null || horizontalHelper!!.layoutManager != layoutManager) {
                            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                        }
                        val side = layoutManager.paddingLeft
                        // With paddingLeft 40, a child starting at 100 gives dx 60 and lands on
                        // the padding edge, while a child starting at 10 (below 20) gives dx 10
                        // and lands at 0.
                        out[0] = if (horizontalHelper!!.getDecoratedStart(targetView) >= side / 2)
                            horizontalHelper!!.getDecoratedStart(
                                targetView
                            ) - side else horizontalHelper!!.getDecoratedStart(
                            targetView
                        )
                    } else {
                        if (horizontalHelper == null || horizontalHelper!!.layoutManager != layoutManager) {
                            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager)
                        }
                        // Example: width 1000 and endAfterPadding 960 give a threshold of 980, so
                        // an end at 990 yields -10 (to the view edge) and an end at 900 yields -60
                        // (to the padding edge).
                        val side = layoutManager.getWidth()
                        out[0] = if (horizontalHelper!!.getDecoratedEnd(targetView) >= side - (side - horizontalHelper!!.endAfterPadding) / 2)
                            horizontalHelper!!.getDecoratedEnd(
                                targetView
                            ) - side else horizontalHelper!!.getDecoratedEnd(
                            targetView
                        ) - horizontalHelper!!.endAfterPadding
                    }
                } else if (layoutManager.canScrollVertically()) {
                    // A vertical list follows the same rules: TOP mirrors the left-padding rule
                    // using paddingTop, and any other gravity mirrors the end rule using height.
                    if (gravity == Gravity.TOP) {
                        if (verticalHelper == null || verticalHelper!!.layoutManager != layoutManager) {
                            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
                        }
                        val start = layoutManager.paddingTop
                        out[1] = if (verticalHelper!!.getDecoratedStart(targetView) >= start / 2)
                            verticalHelper!!.getDecoratedStart(
                                targetView
                            ) - start else verticalHelper!!.getDecoratedStart(
                            targetView
                        )
                    } else {
                        if (verticalHelper == null || verticalHelper!!.layoutManager != layoutManager) {
                            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager)
                        }
                        val end = layoutManager.getHeight()
                        out[1] = if (verticalHelper!!.getDecoratedEnd(targetView) >= end - (end - verticalHelper!!.endAfterPadding) / 2)
                            verticalHelper!!.getDecoratedEnd(
                                targetView
                            ) - end else verticalHelper!!.getDecoratedEnd(
                            targetView
                        ) - verticalHelper!!.endAfterPadding
                    }
                }
            }
        }
        return out
    }

    /**
     * SnapHelper's hook always takes the edge-aware path, so it can return null, and each call
     * also updates snapPosition.
     */
    override fun findSnapView(lm: RecyclerView.LayoutManager): View? {
        return findSnapViewInternal(lm, true)
    }

    /**
     * Returns the child closest to the gravity's reference line along helper's axis. It returns
     * null when there are no children or lm is not a LinearLayoutManager.
     */
    fun findSnapViewForLayout(
        lm: RecyclerView.LayoutManager,
        helper: OrientationHelper,
        gravityValue: Int,
        reverse: Boolean,
    ): View? {
        if (lm.childCount != 0 && lm is LinearLayoutManager) {
            if (reverse) {
                // No snap view while the list already rests at the edge the gravity points to.
                val llm = lm
                val reverseLayout = llm.reverseLayout
                // With START and no reverseLayout, a fully visible last item returns null so that
                // the final items are not pulled back.
                if (!reverseLayout && gravity == Gravity.START
                    || reverseLayout && gravity == Gravity.END
                    || !reverseLayout && gravity == Gravity.TOP
                    || reverseLayout && gravity == Gravity.BOTTOM
                ) {
                    if (llm.findLastCompletelyVisibleItemPosition() == llm.itemCount - 1) {
                        return null
                    }
                } else if (gravity == Gravity.CENTER) {
                    // CENTER gives up when either end of the list is even partly visible.
                    if (llm.findFirstVisibleItemPosition() == 0
                        || llm.findLastVisibleItemPosition() == llm.itemCount - 1
                    ) {
                        return null
                    }
                } else {
                    if (llm.findFirstVisibleItemPosition() == 0) {
                        return null
                    }
                }
            }

            // Example: with clipToPadding, startAfterPadding 40 and totalSpace 920 give a center
            // of 500. Without clipToPadding, the center is half of helper.end.
            val center: Int = if (lm.clipToPadding) {
                val side = helper.totalSpace
                helper.startAfterPadding + side / 2
            } else {
                helper.end / 2
            }
            var minDistance = Int.MAX_VALUE
            var closestChess: View? = null
            // isRtl swaps the START and END roles, and a value that is neither selects the center
            // distance.
            val start = !isRtl && gravityValue == Gravity.START || isRtl && gravityValue == Gravity.END
            val end = !isRtl && gravityValue == Gravity.END || isRtl && gravityValue == Gravity.START

            for (i in 0 until lm.childCount) {
                val child = lm.getChildAt(i)
                val distance = if (start) {
                    // The start distance is measured from coordinate 0, not from the padding edge.
                    Math.abs(helper.getDecoratedStart(child))
                } else if (!end) {
                    Math.abs(helper.getDecoratedMeasurement(child) / 2 + helper.getDecoratedStart(child) - center)
                } else {
                    Math.abs(helper.getDecoratedEnd(child) - helper.end)
                }
                // Strict < keeps the earliest child on ties. For example, starts of -120 and 200
                // give distances 120 and 200, so the first child wins.
                if (distance < minDistance) {
                    minDistance = distance
                    closestChess = child
                }
            }
            return closestChess
        } else {
            return null
        }
    }

    /**
     * Picks the helper for gravity, creating or rebuilding it for lm, and maps TOP and BOTTOM to
     * START and END on the vertical axis. An unknown gravity yields null.
     */
    fun findSnapViewInternal(lm: RecyclerView.LayoutManager, reverse: Boolean): View? {
        val v: View?
        when (gravity) {
            Gravity.BOTTOM -> {
                if (verticalHelper == null || verticalHelper!!.layoutManager != lm) {
                    verticalHelper = OrientationHelper.createVerticalHelper(lm)
                }
                v = findSnapViewForLayout(lm, verticalHelper!!, Gravity.END, reverse)
            }
            Gravity.TOP -> {
                if (verticalHelper == null || verticalHelper!!.layoutManager != lm) {
                    verticalHelper = OrientationHelper.createVerticalHelper(lm)
                }
                v = findSnapViewForLayout(lm, verticalHelper!!, Gravity.START, reverse)
            }
            Gravity.START -> {
                if (horizontalHelper == null || horizontalHelper!!.layoutManager != lm) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(lm)
                }
                v = findSnapViewForLayout(lm, horizontalHelper!!, Gravity.START, reverse)
            }
            Gravity.END -> {
                if (horizontalHelper == null || horizontalHelper!!.layoutManager != lm) {
                    horizontalHelper = OrientationHelper.createHorizontalHelper(lm)
                }
                v = findSnapViewForLayout(lm, horizontalHelper!!, Gravity.END, reverse)
            }
            Gravity.CENTER -> {
                val helper: OrientationHelper
                if (lm.canScrollHorizontally()) {
                    if (horizontalHelper == null || horizontalHelper!!.layoutManager != lm) {
                        horizontalHelper = OrientationHelper.createHorizontalHelper(lm)
                    }
                    helper = horizontalHelper!!
                } else {
                    if (verticalHelper == null || verticalHelper!!.layoutManager != lm) {
                        verticalHelper = OrientationHelper.createVerticalHelper(lm)
                    }
                    helper = verticalHelper!!
                }
                v = findSnapViewForLayout(lm, helper, Gravity.CENTER, reverse)
            }
            else -> {
                v = null
            }
        }

        snapPosition = if (v != null) {
            attachedRecyclerView!!.getChildAdapterPosition(v)
        } else {
            RecyclerView.NO_POSITION
        }
        return v
    }

    /**
     * Falls back to LinearSnapHelper until a RecyclerView is attached and a snap lookup has
     * created a helper.
     */
    override fun calculateScrollDistance(velocityX: Int, velocityY: Int): IntArray {
        if (attachedRecyclerView == null || horizontalHelper == null && verticalHelper == null) {
            return super.calculateScrollDistance(velocityX, velocityY)
        }
        val maxPx = maxFlingSizePx
        val maxFraction = maxFlingSizeFraction
        if (maxPx == -1 && maxFraction == -1f) {
            return super.calculateScrollDistance(velocityX, velocityY)
        }
        val context = attachedRecyclerView!!.context
        val scroller = Scroller(context, DecelerateInterpolator())
        val vMax = computeFlingSizeXY()
        val hMax = vMax
        val vMin = -vMax
        val hMin = vMin
        // Flings a fresh Scroller from the origin with the same ±cap on both axes and returns
        // where it would stop. For example, a cap of 400 keeps each axis between -400 and 400.
        scroller.fling(0, 0, velocityX, velocityY, hMin, hMax, vMin, vMax)
        return intArrayOf(scroller.finalX, scroller.finalY)
    }

    /**
     * The fraction cap wins over the pixel cap, and height is used whenever a vertical helper
     * exists, so fraction 0.5 with height 800 gives 400. No helper, or no cap, gives
     * Int.MAX_VALUE.
     */
    private fun computeFlingSizeXY(): Int {
        if (maxFlingSizeFraction != -1f) {
            return if (verticalHelper != null) {
                (attachedRecyclerView!!.height * maxFlingSizeFraction).toInt()
            } else {
                if (horizontalHelper == null) Int.MAX_VALUE else (attachedRecyclerView!!.width * maxFlingSizeFraction).toInt()
            }
        } else if (maxFlingSizePx != -1) {
            return maxFlingSizePx
        }
        return Int.MAX_VALUE
    }

    /**
     * Returning null makes SnapHelper decline the fling snap. This happens when lm cannot supply
     * scroll vectors or no RecyclerView is attached to provide a context.
     */
    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        return if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider
            || attachedRecyclerView == null
        ) {
            null
        } else {
            GravitySmoothScroller(this, attachedRecyclerView!!.context)
        }
    }
}
