/*
 * Draws a row or column of pager segments with one selected, whose accent fill can grow over time
 * and which slides with an externally set progress fraction. setIndicators stores the list and
 * requests layout. onMeasure and onSizeChanged then derive segment widths and the content size
 * that the draw routines read. setSelectedIndex posts animateAndThen, which drives the shared
 * animator, and each animator update writes animatedOffset and redraws. onDraw picks the
 * horizontal or vertical routine from layoutMode, and each segment is drawn as a path built from
 * the current ShapeAppearanceModel, reusing one RectF and one Path.
 */
package com.dornedex.presentation.views.indicator

import android.annotation.SuppressLint
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearancePathProvider
import com.google.android.material.shape.Shapeable
import com.dornedex.R
import com.dornedex.extensions.getDimenPixelOffset
import com.dornedex.extensions.themeColor

@SuppressLint("RestrictedApi")
class PagerProgressIndicatorView : View, Shapeable {

    /**
     * Not range-checked; when it falls outside the list, selectedIndicator yields null and the
     * segment counts as untimed.
     */
    private var selectedIndex: Int = 0
    private val activePaint = Paint()
    private val inactivePaint = Paint()
    /**
     * Size of the whole strip including padding, set during measuring and size changes; the draw
     * routines use it to centre the strip.
     */
    private var contentWidth = 0
    private var contentHeight = 0
    private var shapeAppearance: ShapeAppearanceModel = ShapeAppearanceModel()
    private var indicators : List<Indicator> = listOf()


    override fun getShapeAppearanceModel(): ShapeAppearanceModel = shapeAppearance

    /**
     * Only stores the model and redraws, because the paths are rebuilt from it on every draw.
     */
    override fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        shapeAppearance = shapeAppearanceModel
        invalidate()
    }

    /**
     * The animation is posted, so it runs on a later message-loop turn; isSelectedAnimated is
     * evaluated at that point against the new index.
     */
    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        post {
            animateAndThen(this, index)
        }
        invalidate()
    }

    /**
     * Created on first use; each update copies the int value into animatedOffset, which sets the
     * right edge of the active fill in drawHorizontal.
     */
    private val animatorLazy = lazy {
        ValueAnimator().apply {
            addUpdateListener {
                // Only the fill offset follows the animation; progress stays with the scroll
                // position.
                animatedOffset = it.animatedValue as Int
                invalidate()
            }
        }
    }

    private val animator: ValueAnimator by animatorLazy

    private var selectedWidth = 0
    private var unselectedWidth = 0
    /**
     * True only when both widths come from attributes as non-zero; otherwise updateIndicatorWidths
     * splits the available width evenly in horizontal mode.
     */
    private var fixedSizes = false

    private var spacing = 0
    /**
     * Scroll fraction, applied as progress * (unselectedWidth + spacing) pixels of shift.
     * Assigning it does not redraw; the next draw reads it.
     */
    var progress = 0F

    /**
     * Width of the timed active fill, from 0 (DEFAULT_STATE, empty) up to selectedWidth (full).
     */
    private var animatedOffset = 0
    /**
     * Filled from getDrawingRect in onSizeChanged; until then every edge is 0.
     */
    private val drawingRect = Rect()

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        R.attr.stylePagerIndicatorView,
        R.style.BasePagerIndicatorStyle
    ) {
        // Fallbacks used when the theme lookup yields null and the styled attribute is also
        // absent.
        val defaultActiveColor =
            themeColor(R.attr.colorSecondary, context) ?: Color.BLACK
        val defaultInactiveColor =
            themeColor(R.attr.colorOnSurface, context) ?: Color.WHITE

        if (minimumHeight == 0) {
            minimumHeight = getDimenPixelOffset(R.dimen.pager_indicator_min_height)
        }
        if (minimumWidth == 0) {
            minimumWidth = getDimenPixelOffset(R.dimen.pager_indicator_min_height)
        }

        // Values are read by index into the styleable array; a missing dimension gives 0 and a
        // missing colour gives the default above, and recycle() follows the last read.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.PagerProgressIndicatorView,
            R.attr.stylePagerIndicatorView,
            R.style.BasePagerIndicatorStyle
        ).apply {

            selectedWidth = getDimensionPixelOffset(2, 0)
            unselectedWidth = getDimensionPixelOffset(4, 0)
            fixedSizes = selectedWidth != 0 && unselectedWidth != 0

            spacing = getDimensionPixelOffset(5, 0)

            val activeColor = getColor(1, defaultActiveColor)
            val inactiveColor = getColor(3, defaultInactiveColor)
            activePaint.color = activeColor
            inactivePaint.color = inactiveColor

            // Kotlin runs the declaration initialisers of layoutMode and the other later
            // properties before this constructor body, so this value is not reset; values other
            // than the two LAYOUT_MODE constants make onDraw draw nothing.
            layoutMode = getInt(0, 0)
            recycle()
        }

        shapeAppearance = ShapeAppearanceModel.builder(
            context,
            attrs,
            R.attr.stylePagerIndicatorView,
            R.style.BasePagerIndicatorStyle
        ).build()
    }

    private val countIndicator: Int
        get() = indicators.size

    private val selectedIndicator: Indicator?
        get() = indicators.getOrNull(selectedIndex)

    private val drawPath = Path()
    private val segmentRect = RectF()
    private val shapePathBuilder = ShapeAppearancePathProvider()

    private var layoutMode = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (layoutMode) {
            LAYOUT_MODE_HORIZONTALLY -> drawHorizontal(canvas)
            LAYOUT_MODE_VERTICAL -> drawVertical(canvas)
        }
    }

    private fun drawHorizontal(canvas: Canvas) {
        // Centres the strip: with right 300, paddingStart 0 and contentWidth 124, start = 150 - 62
        // = 88.
        val start = (drawingRect.right / 2 + paddingStart) - (contentWidth / 2)
        // Example: progress 0.5, unselectedWidth 20 and spacing 8 give 14 px.
        val progressOffset = (progress * (unselectedWidth + spacing))

        for (i in 0 until countIndicator) {
            // Slots step by unselectedWidth + spacing; segments after the selected one are moved
            // later by selectedWidth - unselectedWidth.
            val offsetX = start + (i * (unselectedWidth + spacing))

            if (i == selectedIndex) {
                // Edges relative to offsetX. When the last segment is selected, it reaches two
                // unselected widths plus one spacing. Otherwise a timed segment narrows from the
                // right (width 40, offset 14 → 0..26), while an untimed one keeps its width and
                // moves right (14..54).
                val (leftOnce, rightOnce) = if (isLastPosition) {
                    Pair(
                        if (isSelectedAnimated) progressOffset else 0F,
                        (unselectedWidth + spacing + unselectedWidth).toFloat()
                    )
                } else {
                    val correctValueIfNeeded = if (isSelectedAnimated) 0f else progressOffset
                    Pair(
                        correctValueIfNeeded,
                        selectedWidth + if (isSelectedAnimated) -progressOffset else progressOffset
                    )
                }

                val offsetXF = offsetX.toFloat()
                segmentRect.set(
                    leftOnce + offsetXF,
                    (drawingRect.top + paddingTop).toFloat(),
                    rightOnce + offsetXF,
                    (drawingRect.bottom - paddingBottom).toFloat()
                )
                // The segment path is filled inactive and then clipped, so the active rectangle
                // drawn next shows only inside the segment.
                shapePathBuilder.calculatePath(shapeAppearance, 1f, segmentRect, null, drawPath)
                // the active fill is clipped to the shape of the selected segment
                val save: Int = canvas.save()
                canvas.clipPath(drawPath)
                try {
                    canvas.drawPath(drawPath, inactivePaint)
                    drawPath.rewind()

                    // The rectangle spans from selectedWidth before offsetX + progressOffset to
                    // animatedOffset past it. At progress 0 the visible part is offsetX..offsetX +
                    // animatedOffset, which grows while the animator runs. A timed segment shows
                    // no fill while progress is non-zero.
                    if (progress == .0F || !isSelectedAnimated) {
                        drawRoundedRect(
                            (offsetXF + progressOffset) - selectedWidth,
                            (drawingRect.top + paddingTop).toFloat(),
                            (offsetXF + progressOffset) + animatedOffset,
                            (drawingRect.bottom - paddingBottom).toFloat(),
                            canvas,
                            activePaint
                        )
                    }
                } finally {
                    // Restoring in finally removes the clip even if a draw throws, so later
                    // segments are not clipped.
                    canvas.restoreToCount(save)
                }
            }

            // With the last segment selected, a non-zero progress grows an active bar from the
            // strip's start by progressOffset.
            if (isLastPosition && i == 0 && progress != .0F) {
                drawRoundedRect(
                    start.toFloat(),
                    (drawingRect.top + paddingTop).toFloat(),
                    start.toFloat() + progressOffset,
                    (drawingRect.bottom - paddingBottom).toFloat(),
                    canvas,
                    activePaint
                )
            }

            val x = offsetX.toFloat()
            // The last segment is skipped because it was already drawn as the selected one.
            // Non-first segments shift right by the whole-pixel offset, and the first keeps its
            // left edge and only widens.
            if (isLastPosition) {
                if (i == countIndicator - 1) {
                    continue
                }
                val xOffset = (progressOffset.toInt()).takeIf { i != 0 } ?: 0

                drawRoundedRect(
                    x + xOffset,
                    (drawingRect.top + paddingTop).toFloat(),
                    x + unselectedWidth + progressOffset.toInt(),
                    (drawingRect.bottom - paddingBottom).toFloat(),
                    canvas,
                    inactivePaint
                )
            } else {
                val progressInvert = 1 - progress

                // Segments before the selected one are drawn at their plain slot.
                if (i < selectedIndex) {
                    drawRoundedRect(
                        x,
                        (drawingRect.top + paddingTop).toFloat(),
                        x + unselectedWidth,
                        (drawingRect.bottom - paddingBottom).toFloat(),
                        canvas,
                        inactivePaint
                    )
                } else if (i == selectedIndex && !isSelectedAnimated) {
                    // Untimed selected segment: an inactive bar grows from its left edge with
                    // progress (20 px at progress 0.5 → 10 px).
                    drawRoundedRect(
                        x,
                        (drawingRect.top + paddingTop).toFloat(),
                        x + (unselectedWidth * progress).toInt(),
                        (drawingRect.bottom - paddingBottom).toFloat(),
                        canvas,
                        inactivePaint
                    )
                } else if (i == selectedIndex + 1) {
                    // The next segment keeps its right edge at x + selectedWidth. When timed, its
                    // left edge moves left by a full slot step times progress; when untimed, its
                    // width shrinks to unselectedWidth * (1 - progress).
                    if (isSelectedAnimated) {
                        drawRoundedRect(
                            x + selectedWidth - unselectedWidth - ((unselectedWidth + spacing) * progress).toInt(),
                            (drawingRect.top + paddingTop).toFloat(),
                            x + selectedWidth,
                            (drawingRect.bottom - paddingBottom).toFloat(),
                            canvas,
                            inactivePaint
                        )
                    } else {
                        drawRoundedRect(
                            x + selectedWidth - (unselectedWidth * progressInvert).toInt(),
                            (drawingRect.top + paddingTop).toFloat(),
                            x + selectedWidth,
                            (drawingRect.bottom - paddingBottom).toFloat(),
                            canvas,
                            inactivePaint
                        )
                    }

                } else if (i > selectedIndex) {
                    // Later segments make room for the wider selected one: with widths 40 and 20,
                    // the bar covers x+20..x+40.
                    drawRoundedRect(
                        x + selectedWidth - unselectedWidth,
                        (drawingRect.top + paddingTop).toFloat(),
                        x + selectedWidth,
                        (drawingRect.bottom - paddingBottom).toFloat(),
                        canvas,
                        inactivePaint
                    )
                }
            }

        }
    }

    /**
     * Reuses the width fields as heights along the column, and every bar spans the full padded
     * width.
     */
    private fun drawVertical(canvas: Canvas) {
        val progressOffset = progress * (unselectedWidth + spacing)

        for (i in 0 until countIndicator) {
            // Example: i = 2, spacing 8 and unselectedWidth 20 give 56.
            val offsetY = (i * spacing + i * unselectedWidth).toFloat()

            // top of the indicator column, centred vertically in the view
            val centerY = drawingRect.bottom / 2f + paddingTop - contentHeight / 2f

            // The selected bar moves down by progressOffset; animatedOffset plays no part in this
            // mode.
            if (i == selectedIndex) {
                drawRoundedRect(
                    drawingRect.left.toFloat() + paddingStart,
                    offsetY + centerY + progressOffset,
                    drawingRect.right.toFloat() - paddingEnd,
                    offsetY + centerY + selectedWidth + progressOffset,
                    canvas,
                    activePaint
                )
            }

            // Drawn whenever the last segment is selected, with zero height at progress 0.
            if (isLastPosition && i == 0) {
                drawRoundedRect(
                    drawingRect.left.toFloat() + paddingStart,
                    centerY,
                    drawingRect.right.toFloat() - paddingEnd,
                    centerY + progressOffset,
                    canvas,
                    activePaint
                )
            }

            // Each segment, including the selected one, is then drawn inactive and covers the
            // active bar where they overlap. Bars below the selected one move down by
            // selectedWidth - unselectedWidth.
            var aboveLineY = offsetY + centerY
            var belowLineY = offsetY + centerY + unselectedWidth
            if (i > selectedIndex) {
                aboveLineY += selectedWidth - unselectedWidth
                belowLineY += selectedWidth - unselectedWidth
            }

            drawRoundedRect(
                drawingRect.left.toFloat() + paddingStart,
                aboveLineY,
                drawingRect.right.toFloat() - paddingEnd,
                belowLineY,
                canvas,
                inactivePaint
            )
        }
    }

    /**
     * -1 marks an indicator without a timed fill, and a missing selected indicator also counts as
     * untimed.
     */
    private val isSelectedAnimated: Boolean
        get() = (selectedIndicator?.animationDurationMs ?: -1L) != -1L

    /**
     * Shares segmentRect and drawPath with drawHorizontal, so callers must finish with them first.
     * The rewind empties the path for the next calculatePath.
     */
    private fun drawRoundedRect(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        canvas: Canvas,
        paint: Paint
    ) {
        segmentRect.set(left, top, right, bottom)
        shapePathBuilder.calculatePath(shapeAppearance, 1f, segmentRect, null, drawPath)
        canvas.drawPath(drawPath, paint)
        drawPath.rewind()
    }

    /**
     * False for an empty list while selectedIndex is 0, because the count minus one is -1.
     */
    private val isLastPosition get() = selectedIndex == countIndicator - 1

    /**
     * Example: 4 indicators with unselectedWidth 20, spacing 8 and selectedWidth 40, and no
     * padding, give 3*20 + 3*8 + 40 = 124.
     */
    private fun updateContentWidth() {
        if (layoutMode != LAYOUT_MODE_HORIZONTALLY) return

        val allUnselected = unselectedWidth * (countIndicator - 1)
        contentWidth = (allUnselected + spacing * (countIndicator - 1)) + selectedWidth + paddingStart + paddingEnd
    }

    /**
     * Integer division drops the remainder: right 300, 4 indicators, spacing 8 and no padding give
     * 276 / 4 = 69 each, and both widths become equal.
     */
    private fun updateIndicatorWidths() {
        if (
            layoutMode == LAYOUT_MODE_HORIZONTALLY &&
            countIndicator != 0 &&
            !fixedSizes
        ) {
            val availableWidth = drawingRect.right -
                    (spacing * (countIndicator - 1)) -
                    paddingStart -
                    paddingEnd

            val widthPerIndicator = availableWidth / countIndicator

            unselectedWidth = widthPerIndicator
            selectedWidth = widthPerIndicator
        }
    }

    /**
     * resolveSize lets an exact spec win, caps at the spec size for AT_MOST, and uses the content
     * size when the spec is unspecified.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the drawingRect from the last size change, which is all zeros before the first one.
        updateIndicatorWidths()

        when (layoutMode) {
            LAYOUT_MODE_HORIZONTALLY -> {
                updateContentWidth()
                contentHeight = minimumHeight + paddingTop + paddingBottom
                setMeasuredDimension(
                    resolveSize(contentWidth, widthMeasureSpec),
                    resolveSize(contentHeight, heightMeasureSpec)
                )
            }

            LAYOUT_MODE_VERTICAL -> {
                // With the same example numbers, the column is 124 px tall plus vertical padding.
                val allUnselected = unselectedWidth * (countIndicator - 1)
                contentHeight =
                    (allUnselected + spacing * (countIndicator - 1)) + selectedWidth + paddingTop + paddingBottom
                contentWidth = minimumWidth + paddingStart + paddingEnd

                setMeasuredDimension(
                    resolveSize(contentWidth, widthMeasureSpec),
                    resolveSize(contentHeight, heightMeasureSpec)
                )
            }
        }

    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // drawingRect must be refreshed first, because updateIndicatorWidths reads its right edge.
        getDrawingRect(drawingRect)
        updateIndicatorWidths()
        updateContentWidth()
    }

    /**
     * The selected index is kept; the layout pass recomputes widths and content size for the new
     * count.
     */
    fun setIndicators(indicators: List<Indicator>) {
        this.indicators = indicators
        requestLayout()
    }

    /**
     * One per segment. -1 means no timed fill; any other value is the total time that
     * expandIndicator splits with the 200 ms shrink.
     */
    @JvmInline
    value class Indicator(
        val animationDurationMs: Long
    )

    companion object {

        /**
         * animatedOffset value meaning an empty fill.
         */
        const val DEFAULT_STATE = 0

        /**
         * Untimed selections return at once and leave animatedOffset as it is. An empty fill runs
         * action immediately, which by default expands the fill at index. Otherwise the fill
         * shrinks to 0 over 200 ms and action runs from the animation's end.
         */
        fun animateAndThen(
            view: PagerProgressIndicatorView,
            index: Int,
            action: () -> Unit = { expandIndicator(view, index) }
        ) {
            if (!view.isSelectedAnimated) return

            with(view) {
                when {
                    !isSelectedAnimated -> return
                    animatedOffset == DEFAULT_STATE -> action.invoke()
                    else -> {
                        // shrink the current fill first, then start the next one
                        animator.cancel()
                        // Cancelling a started ValueAnimator also delivers onAnimationEnd, so a
                        // RunOnEndListener left from an earlier call runs its action and clears
                        // the animator listeners before this one is added. The update listener
                        // stays, and the shrink starts from the current offset.
                        with(animator) {
                            setIntValues(view.animatedOffset, DEFAULT_STATE)
                            duration = 200L
                            addListener(RunOnEndListener(action))
                            start()
                        }
                    }
                }
            }
        }

        /**
         * Example: 3000 ms fills 0 → selectedWidth over 2800 ms. A duration under 200 ms, or a
         * missing index (0 - 200), gives a negative value, which setDuration rejects with
         * IllegalArgumentException.
         */
        fun expandIndicator(view: PagerProgressIndicatorView, index: Int) {
            with(view.animator) {
                setIntValues(0, view.selectedWidth)

                val indicator = view.indicators.getOrNull(index)
                val duration = ((indicator?.animationDurationMs ?: 0L) - 200L)
                this.duration = duration
                start()
            }
        }

        /**
         * Compared with the layoutMode read from attributes.
         */
        const val LAYOUT_MODE_HORIZONTALLY = 0

        const val LAYOUT_MODE_VERTICAL = 1
    }
}
