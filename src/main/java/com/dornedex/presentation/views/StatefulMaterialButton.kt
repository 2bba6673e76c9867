/*
 * Makes a MaterialButton that can swap its label and icon for a spinning circular progress
 * drawable while work is running. setLoading(true) disables the button and saves the icon. It then
 * sets the text to a single space carrying a span that draws the spinner. setLoading(false) stops
 * the spinner and restores the saved text and icon. originalText is kept up to date by
 * onAttachedToWindow and setButtonText, so that restore shows the latest label.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.graphics.withTranslation
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.button.MaterialButton
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import kotlin.math.max

class StatefulMaterialButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialButton(context, attrs, DEFAULT_ATTR) {

    /**
     * Resolved on first read, which happens in init as the fallback progress colour.
     */
    private val defaultColor = lazy { ContextCompat.getColor(context, R.color._white) }

    private val progressDrawable: CircularProgressDrawable = CircularProgressDrawable(context)
    /**
     * The label to restore when loading ends.
     */
    private var originalText: CharSequence = ""
    /**
     * Guards setLoading against repeated calls with the same value.
     */
    private var loading = false
    /**
     * Only written when loading starts, so the icon removed then can be put back.
     */
    private var savedIcon: Drawable? = null

    private val defaultColorResolved: Int
        @ColorInt get() = defaultColor.value

    // Draws the drawable vertically centred on the text line
    class DrawableSpan(drawable: Drawable) : ImageSpan(drawable) {

        /**
         * Centres the drawable on the text rather than on the baseline. With baseline y 40, ascent
         * -30 and descent 10, the text centre is 40 + 10 - 20 = 30. A drawable 20 high is then
         * drawn from 20 to 40.
         */
        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            val drawable = getDrawable()
            val fm: Paint.FontMetricsInt = paint.fontMetricsInt
            val transY: Int = y + fm.descent - (fm.descent - fm.ascent) / 2 - drawable.bounds.height() / 2
            canvas.withTranslation(x, transY.toFloat()) {
                drawable.draw(this)
            }
        }

        /**
         * Widens the line metrics when the drawable is taller than the font, keeping both centred.
         * With top -40 and bottom 10, the font is 50 high and centred at -15. A drawable 60 high
         * then gives ascent -45 and descent 15.
         */
        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val drawable = getDrawable()
            val rect = drawable.bounds
            if (fm != null) {
                val pfm: Paint.FontMetricsInt = paint.fontMetricsInt
                val fontHeight: Int = pfm.bottom - pfm.top
                val drHeight: Int = rect.bottom - rect.top
                val centerY: Int = pfm.top + fontHeight / 2
                fm.ascent = centerY - max(fontHeight, drHeight) / 2
                fm.descent = centerY + max(fontHeight, drHeight) / 2
                fm.top = fm.ascent
                fm.bottom = fm.descent
            }
            return rect.width()
        }
    }

    /**
     * Reads the first attribute of the StatefulMaterialButton styleable, falling back to white.
     */
    init {
        progressDrawable.setStyle(CircularProgressDrawable.DEFAULT)
        val array = context.obtainStyledAttributes(attrs, R.styleable.StatefulMaterialButton, 0, 0)
        setProgressColor(array.getColor(0, defaultColorResolved))
        array.recycle()
    }

    /**
     * Any Resource that is not Loading ends the loading state.
     */
    fun setResult(result: Resource<*>) {
        setLoading(result is Resource.Loading<*>)
    }

    /**
     * Captures text set from XML once attached, but not while the spinner text is showing.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!loading) {
            originalText = text
        }
    }

    /**
     * Updates originalText too. While loading, it also replaces the spinner text until loading
     * ends.
     */
    fun setButtonText(buttonText: String) {
        originalText = buttonText
        text = buttonText
    }

    /**
     * The early return matters: a second setLoading(true) would otherwise save the null icon and
     * lose the real one.
     */
    fun setLoading(isLoading: Boolean) {
        if (loading == isLoading) {
            return
        }

        loading = isLoading
        val drawable: CircularProgressDrawable = progressDrawable
        if (isLoading) {
            isEnabled = false
            val drawableSpan: DrawableSpan = DrawableSpan(drawable)
            val builder: SpannableStringBuilder = SpannableStringBuilder()
            val start: Int = builder.length
            // A single character is needed for the span to have something to replace.
            builder.append(" ")
            builder.setSpan(drawableSpan, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            text = SpannedString(builder)
            savedIcon = icon
            icon = null
            // Drawable.Callback is how a drawable asks for redraws; it is attached before start()
            // so the animation can redraw.
            drawable.callback = ButtonDrawableCallback(this)
            drawable.start()
        } else {
            isEnabled = true
            drawable.stop()
            text = originalText
            icon = savedIcon
        }
    }

    fun setProgressColor(@ColorInt color: Int) {
        val filter: ColorFilter? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            BlendMode.SRC_IN.let {
                BlendModeColorFilter(color, it)
            }
        } else {
            PorterDuff.Mode.SRC_IN.let {
                PorterDuffColorFilter(color, it)
            }
        }

        progressDrawable.setColorFilter(filter)
    }

    companion object {
        /**
         * 0 passes no default style attribute to MaterialButton.
         */
        const val DEFAULT_ATTR: Int = 0
    }
}
