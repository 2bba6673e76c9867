/*
 * Draws the underline of a DolyameXTextInputLayout, choosing width and color from the layout's
 * current drawable state and fading it by a factor the caller supplies.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import com.dornedex.R
import ru.tinkoff.dolyame.sdk.internal.uikit.util.DimensionUtils
import kotlin.math.roundToInt

internal class UnderlineDrawer(
    private val layout: DolyameXTextInputLayout
) {

    private val strokeThin: Float =
        DimensionUtils.sp(layout.context, 0.5F)
    private val strokeThick: Float =
        DimensionUtils.sp(layout.context, 2F)
    private val strokeColors: ColorStateList =
        androidx.core.content.res.g.a(R.color.dolyame_sf_row_bg_selector, layout.context.theme, layout.resources)!!
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun drawUnderline(canvas: Canvas, left: Float, right: Float, top: Float, state: Float) {
        // Error and focused states both use the 2sp stroke; any other state uses 0.5sp.
        val width = when {
            DolyameXTextInputLayout.strokeStateErrorAttr in layout.drawableState -> strokeThick
            DolyameXTextInputLayout.strokeStateFocusedAttr in layout.drawableState -> strokeThick

            else -> strokeThin
        }
        strokePaint.strokeWidth = width
        strokePaint.color = strokeColors.getColorForState(layout.drawableState, strokeColors.defaultColor)
        // state scales opacity: 1 gives 255, and 0.5 gives round(127.5) = 128.
        strokePaint.alpha = (255 * state).roundToInt()
        // The stroke is centered on y, so shifting it by half the width keeps it above top: width
        // 2 draws from top - 2 to top.
        val y = top - width / 2
        canvas.drawLine(left, y, right, y, strokePaint)

    }
}
