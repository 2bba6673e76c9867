/*
 * Holds one DolyameXTextInputLayout's hint animation state: a progress value animated over 150 ms,
 * the running animator so it can be cancelled, fixed paddings and offsets, and the paint used for
 * the hint.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.animation.ValueAnimator
import android.text.TextPaint
import com.dornedex.R
import ru.tinkoff.dolyame.sdk.internal.uikit.util.DimensionUtils

internal class HintState(
    private val layout: DolyameXTextInputLayout
) {

    var extraOffset: Int = 0
    val animationDuration: Long = 150
    var progress: Float = 0F         // hint progress animation
    var animator: ValueAnimator? = null
    val smallPadding: Float =
        DimensionUtils.sp(layout.context, 10F)
    val largePadding: Float =
        DimensionUtils.sp(layout.context, 10F)
    val labelOffset: Int =
        DimensionUtils.dp(layout.context, 5)
    val hintPaint: TextPaint = TextPaint(
        TextPaint.ANTI_ALIAS_FLAG or TextPaint.LINEAR_TEXT_FLAG or TextPaint.SUBPIXEL_TEXT_FLAG
    )
        .apply {
            textSize = DimensionUtils.sp(layout.context, 12F)
            color = layout.context.resources.getColor(R.color.dolyame_sf_text_color_secondary, layout.context.theme)
            // The paint starts fully transparent, so the hint stays invisible until its alpha is
            // raised.
            alpha = 0
        }
}
