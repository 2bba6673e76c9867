/*
 * Draws a row or column of page indicator dots in a Material shape. The dot of the selected page
 * is drawn as an active indicator that shifts toward the next position as positionOffset grows
 * from 0. Callers set the count with setCountIndicators, which requests a new layout, and update
 * selectedIndex and positionOffset while scrolling; these plain properties do not invalidate on
 * their own, so the caller must trigger a redraw. onMeasure and onSizeChanged compute the dot size
 * and content extent, and onDraw reads them together with the drawingRect refreshed in
 * onSizeChanged. Colors, sizes, spacing, orientation and shape all come from the same style and
 * attribute.
 */
package com.dornedex.presentation.views.indicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapeAppearancePathProvider
import com.google.android.material.shape.Shapeable
import com.dornedex.R
import com.dornedex.extensions.getDimenPixelOffset
import com.dornedex.extensions.themeColor

class PagerIndicatorView(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs, R.attr.stylePagerIndicatorView, R.style.BasePagerIndicatorStyle),
    Shapeable {

    /**
     * Fraction of the scroll from selectedIndex toward the next page; onDraw multiplies it by the
     * dot size and spacing to move the active indicator.
     */
    var positionOffset = 0f
    var selectedIndex = 0
    /**
     * With zero, onDraw draws nothing and the horizontal size is not recomputed.
     */
    private var indicatorCount = 0
    /**
     * Desired extents including padding, set while measuring and used by onDraw to center the
     * dots.
     */
    private var contentWidth = 0
    private var contentHeight = 0

    private val activePaint = Paint()
    private val inactivePaint = Paint()

    private var shapeAppearance = ShapeAppearanceModel()

    /**
     * Reused for every shape: clipPath is recalculated from the shape model and rewound after
     * drawing, and indicatorBounds is overwritten each time.
     */
    val clipPath = Path()
    val drawingRect = Rect()
    val indicatorBounds = RectF()
    val shapeClipper = ShapeAppearancePathProvider()

    /**
     * True only when both the indicator width and the dot size come from attributes; horizontal
     * sizing then keeps them instead of fitting the dots to the width.
     */
    private val isCustomSized: Boolean

    /**
     * Length of the selected indicator along the main axis; automatic horizontal sizing sets it
     * equal to dotSize.
     */
    private var indicatorWidth = 0
    private var dotSize = 0

    private val spacing: Int

    /**
     * Compared with RecyclerView.VERTICAL and HORIZONTAL; any other value makes onDraw draw
     * nothing and leaves the measured size from super.onMeasure.
     */
    private val orientation: Int

    init {
        // Falls back to black and white when the theme does not define these colors.
        val secondaryColor = themeColor(R.attr.colorSecondary, context) ?: Color.BLACK
        val onSurfaceColor = themeColor(R.attr.colorOnSurface, context) ?: Color.WHITE

        // A minimum already set by the style is kept, and only zero is replaced; the width also
        // uses the min-height dimension.
        minimumHeight = minimumHeight.takeIf { it != 0 }
            ?: getDimenPixelOffset(R.dimen.pager_indicator_min_height)
        minimumWidth = minimumWidth.takeIf { it != 0 }
            ?: getDimenPixelOffset(R.dimen.pager_indicator_min_height)

        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.PagerIndicatorView,
            R.attr.stylePagerIndicatorView,
            R.style.BasePagerIndicatorStyle
        )
        // Indices follow the order of R.styleable.PagerIndicatorView; unset dimensions read as 0.
        indicatorWidth = typedArray.getDimensionPixelOffset(2, 0)
        dotSize = typedArray.getDimensionPixelOffset(4, 0)
        isCustomSized = indicatorWidth != 0 && dotSize != 0
        spacing = typedArray.getDimensionPixelOffset(5, 0)
        val activeColor = typedArray.getColor(1, secondaryColor)
        val inactiveColor = typedArray.getColor(3, onSurfaceColor)
        activePaint.color = activeColor
        inactivePaint.color = inactiveColor
        // The default 0 equals RecyclerView.HORIZONTAL.
        orientation = typedArray.getInt(0, 0)
        typedArray.recycle()

        // Built from the same default attribute and style as the other values, so the corner
        // styling is set in the same place as the colors.
        shapeAppearance = ShapeAppearanceModel.builder(
            context,
            attrs,
            R.attr.stylePagerIndicatorView,
            R.style.BasePagerIndicatorStyle
        ).build()
    }

    override fun getShapeAppearanceModel(): ShapeAppearanceModel {
        return shapeAppearance
    }

    override fun setShapeAppearanceModel(value: ShapeAppearanceModel) {
        shapeAppearance = value
        // Redraws so the new shape is used at once.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        when (orientation) {
            RecyclerView.VERTICAL -> {
                for (i in 0 until indicatorCount) {
                    val offset = i * dotSize + i * spacing
                    // Centers the column on the view's middle, then places dot i at i times
                    // (dotSize + spacing); with dotSize 8 and spacing 4 the offsets are 0, 12 and
                    // 24.
                    val verticalOffset = offset + paddingTop + drawingRect.bottom / 2f - contentHeight / 2f
                    // With the numbers above and positionOffset 0.5, the active indicator moves
                    // 0.5 × 12 = 6 px toward the next dot.
                    val scaleDotSize = positionOffset * (dotSize + spacing)

                    if (i == selectedIndex) {
                        drawIndicatorShape(
                            left = drawingRect.left.toFloat() + paddingStart,
                            top = verticalOffset + scaleDotSize,
                            right = drawingRect.right.toFloat() - paddingEnd,
                            bottom = verticalOffset + indicatorWidth + scaleDotSize,
                            canvas = canvas,
                            paint = activePaint
                        )
                    }

                    // When the last page is selected, an active bar as long as the scroll shift is
                    // drawn at the first slot, so the first slot fills in as the scroll goes past
                    // the end.
                    if (selectedIndex == indicatorCount - 1 && i == 0) {
                        drawIndicatorShape(
                            left = drawingRect.left.toFloat() + paddingStart,
                            top = verticalOffset,
                            right = drawingRect.right.toFloat() - paddingEnd,
                            bottom = verticalOffset + scaleDotSize,
                            canvas = canvas,
                            paint = activePaint
                        )
                    }

                    // For a dot after the selection the span is pushed down by indicatorWidth -
                    // dotSize; with 16 and 8, a dot with top 24 spans 32 to 40.
                    val top = verticalOffset.toFloat()
                    val bottom = (verticalOffset + dotSize).toFloat()

                    // Dots after the selected one sit at the end of their indicator slot
                    val (finalTop, finalBottom) = if (i > selectedIndex) {
                        (top + indicatorWidth - dotSize) to (top + indicatorWidth).toFloat()
                    } else {
                        top to bottom
                    }

                    drawIndicatorShape(
                        left = drawingRect.left.toFloat() + paddingStart,
                        top = finalTop,
                        right = drawingRect.right.toFloat() - paddingEnd,
                        bottom = finalBottom,
                        canvas = canvas,
                        paint = inactivePaint
                    )
                }
            }

            RecyclerView.HORIZONTAL -> {
                // Integer division here, so an odd difference between the width and contentWidth
                // drops half a pixel.
                val widthStart = paddingStart + drawingRect.right / 2 - contentWidth / 2

                // Used only for the wrap-around bar at the first slot; indicatorOffset moves the
                // selected slot itself.
                val selectedOffsetExpand = positionOffset * dotSize
                val indicatorOffset = positionOffset * (dotSize + spacing)

                for (i in 0 until indicatorCount) {
                    // With dotSize 20 and spacing 8, dot i starts at widthStart + 28 × i.
                    val offset = i * dotSize + i * spacing + widthStart

                    // Draw indicator of selected page
                    if (i == selectedIndex) {
                        val selectedLeftOffset = offset + indicatorOffset
                        val selectedTopOffset = drawingRect.top.toFloat() + paddingTop
                        val selectedRightOffset = selectedLeftOffset + indicatorWidth
                        val selectedBottomOffset = drawingRect.bottom.toFloat() - paddingBottom

                        indicatorBounds.set(
                            selectedLeftOffset,
                            selectedTopOffset,
                            selectedRightOffset,
                            selectedBottomOffset,
                        )

                        // The slot's own shape becomes the clip and is filled with the inactive
                        // color. The active shape is then drawn twice indicatorWidth wide,
                        // starting one width earlier, and the clip trims it back to the slot, so
                        // the visible outline is the slot's shape.
                        shapeClipper.calculatePath(
                            shapeAppearanceModel,
                            1f,
                            indicatorBounds,
                            null,
                            clipPath
                        )
                        // restoreToCount in finally removes the clip before the remaining dots are
                        // drawn, even if drawing throws.
                        val startIndex = canvas.save()
                        canvas.clipPath(clipPath)
                        try {
                            canvas.drawPath(clipPath, inactivePaint)
                            clipPath.rewind()
                            drawIndicatorShape(
                                selectedLeftOffset - indicatorWidth,
                                drawingRect.top.toFloat() + paddingTop,
                                selectedRightOffset,
                                drawingRect.bottom.toFloat() - paddingBottom,
                                canvas,
                                activePaint
                            )
                        } finally {
                            canvas.restoreToCount(startIndex)
                        }
                    }

                    // The wrap-around bar grows from widthStart, which is the left edge of the
                    // first dot, by positionOffset × dotSize.
                    if (selectedIndex == indicatorCount - 1 && i == 0) {
                        drawIndicatorShape(
                            widthStart.toFloat(),
                            drawingRect.top.toFloat() + paddingTop,
                            widthStart.toFloat() + selectedOffsetExpand,
                            drawingRect.bottom.toFloat() - paddingBottom,
                            canvas,
                            activePaint
                        )
                    }

                    // Dots after the selected one sit at the end of their indicator slot
                    val left = if (i == selectedIndex) {
                        offset.toFloat()
                    } else if (i == selectedIndex + 1) {
                        // Gives the same span as the next branch: with dotSize 20 and
                        // indicatorWidth 40, from offset + 20 to offset + 40. When indicatorWidth
                        // equals dotSize, as automatic sizing sets it, every branch spans offset
                        // to offset + dotSize.
                        offset.toFloat() - (dotSize - indicatorWidth)
                    } else if (i > selectedIndex) {
                        offset + indicatorWidth.toFloat() - dotSize
                    } else {
                        offset.toFloat()
                    }
                    var right = if (i == selectedIndex) {
                        offset + dotSize.toFloat()
                    } else if (i == selectedIndex + 1) {
                        offset + indicatorWidth.toFloat()
                    } else if (i > selectedIndex) {
                        offset + indicatorWidth.toFloat()
                    } else {
                        offset + dotSize.toFloat()
                    }

                    drawIndicatorShape(
                        left = left,
                        top = drawingRect.top.toFloat() + paddingTop,
                        right = right,
                        bottom = drawingRect.bottom.toFloat() - paddingBottom,
                        canvas = canvas,
                        paint = inactivePaint
                    )
                }
            }
            else -> { // Do nothing
            }
        }
    }

    /**
     * Draw the indicator shape with the provided coordinates.
     * @param left the X coordinate of the left side of the rectangle.
     * @param top the Y coordinate of the top of the rectangle.
     * @param right the X coordinate of the right side of the rectangle.
     * @param bottom the Y coordinate of the bottom of the rectangle.
     */
    private fun drawIndicatorShape(
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
        canvas: Canvas,
        paint: Paint
    ) {
        // Overwrites the shared bounds and path; the rewind leaves clipPath empty for the next
        // shape.
        indicatorBounds.set(left, top, right, bottom)
        shapeClipper.calculatePath(shapeAppearanceModel, 1f, indicatorBounds, null, clipPath)
        canvas.drawPath(clipPath, paint)
        clipPath.rewind()
    }

    private fun computeIndicatorSize() {
        when (orientation) {
            RecyclerView.VERTICAL -> {
                // Sizes are taken from the attributes as they are
            }
            RecyclerView.HORIZONTAL -> {
                // Calculate the size of indicator based on the origin width
                // Do not calculate if there's no indicator or a developer customize indicator
                // size
                if (indicatorCount != 0 && !isCustomSized) {
                    // Gaps between n dots total (n - 1) × spacing, and the rest of the width
                    // inside the padding is split evenly with integer division; a width of 300
                    // with 5 dots, spacing 10 and no padding gives (300 - 40) / 5 = 52.
                    val indicatorSpacing = spacing * indicatorCount - spacing
                    // onMeasure can call this before onSizeChanged has filled drawingRect, so the
                    // width term is then 0; onSizeChanged recomputes it with the real width.
                    dotSize =
                        ((drawingRect.right - indicatorSpacing) - paddingStart - paddingEnd) / indicatorCount
                    indicatorWidth = dotSize
                }
            }
            else -> { // Do nothing
            }
        }
    }

    private fun computeContentWidth() {
        if (orientation != RecyclerView.HORIZONTAL) return
        val dotWidths = dotSize * indicatorCount
        val indicatorWidth = indicatorWidth
        val spacingWidths = spacing * indicatorCount - spacing
        // Counts n - 1 dots plus one slot of indicator length, then the gaps and padding; with 5
        // dots of 52, indicatorWidth 52 and spacing 10 that is 208 + 52 + 40 = 300 before padding.
        contentWidth = dotWidths - dotSize + indicatorWidth + spacingWidths + paddingStart + paddingEnd
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Sizes are computed first because the content extents below depend on dotSize and
        // indicatorWidth.
        computeIndicatorSize()
        when (orientation) {
            RecyclerView.VERTICAL -> {
                val dotHeights = dotSize * indicatorCount
                val indicatorHeight = indicatorWidth
                val spacingHeights = spacing * indicatorCount - spacing
                // Follows the same formula as computeContentWidth along the vertical axis.
                contentHeight =
                    dotHeights - dotSize + indicatorHeight + spacingHeights + paddingTop + paddingBottom
                // The cross-axis size comes from the minimum set in init, not from the dot size.
                contentWidth = minimumWidth + paddingStart + paddingEnd
            }
            RecyclerView.HORIZONTAL -> {
                computeContentWidth()
                contentHeight = minimumHeight + paddingTop + paddingBottom
            }
            else -> return
        }
        // resolveSize fits the desired content size to the parent's constraint, for example
        // capping it under AT_MOST.
        val measuredWidth =
            resolveSize(contentWidth, widthMeasureSpec)
        val measuredHeight =
            resolveSize(
                contentHeight,
                heightMeasureSpec
            )
        setMeasuredDimension(measuredWidth, measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // drawingRect is refreshed first because both size computations and onDraw read it; no new
        // measure is requested here.
        getDrawingRect(drawingRect)
        computeIndicatorSize()
        computeContentWidth()
    }

    /**
     * Sets the number of indicators.
     */
    fun setCountIndicators (count: Int) {
        // requestLayout leads back to onMeasure, which is the only place where the vertical
        // contentHeight is updated.
        indicatorCount = count
        requestLayout()
    }
}
