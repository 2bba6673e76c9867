/*
 * Custom view that draws one filled, anti-aliased circle of the given radius and color. It
 * measures itself as a square whose side is the diameter plus strokeWidth.
 */
package app.spay

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.view.View

class DotView(context: Context, private var radius: Int, dotColor: Int) : View(context) {

    var strokeWidth = 0

    private val paint: Paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = dotColor
    }

    /**
     * Computed once at construction, while strokeWidth is still 0, using integer division: radius
     * 5 gives center 5.0. Later strokeWidth changes do not move it.
     */
    private val center: Float = (strokeWidth + radius * 2).div(2).toFloat()

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawCircle(center, center, radius.toFloat(), paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val desiredRadiusOfCircle = radius * 2 + strokeWidth
        setMeasuredDimension(desiredRadiusOfCircle, desiredRadiusOfCircle)
    }
}
