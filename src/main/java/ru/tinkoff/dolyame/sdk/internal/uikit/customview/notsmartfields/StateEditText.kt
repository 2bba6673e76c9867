/*
 * Edit text that adds custom drawable states (highlight, error, pseudo focus), draws an optional
 * appendix string right after the typed text, caps length through MaxSymbolsFilter, reports
 * keyboard back presses and exposes the top of the cursor's line. Setters of the state flags call
 * refreshDrawableState, which rebuilds the states through onCreateDrawableState. The appendix
 * setters only invalidate, so onDraw repaints.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.KeyEvent
import com.google.android.material.textfield.TextInputEditText
import com.dornedex.R

internal class StateEditText(
    context: Context,
    attrs: AttributeSet?
) : TextInputEditText(context, attrs) {

    private var highlightState: Boolean = true
    var errorState: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }
    var pseudoFocusState: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    var onKeyboardBackPressedListener: ((() -> Unit)?) = null

    var appendix: String? = null
        set(value) {
            if (field == value) return
            field = value
            invalidate()
        }
    var appendixSpace: Float = 0f
        set(value) {
            field = value
            invalidate()
        }
    var appendixColor: ColorStateList? = null
        set(value) {
            field = value
            invalidate()
        }
    private val fontMetrics: Paint.FontMetrics = Paint.FontMetrics()
    private val textInputLayout: DolyameXTextInputLayout?
        get() = parent as? DolyameXTextInputLayout

    init {
        val maxSymbolsFilter = MaxSymbolsFilter(this)
        appendixSpace = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            6F,
            context.resources.displayMetrics
        )
        appendixColor =
            androidx.core.content.res.ResourcesCompat.getColorStateList(
                context.resources,
                R.color.dolyame_sf_hint_text_selector,
                context.theme
            )
        // The limit filter is put first, and any filters already set are kept after it.
        filters = arrayOf(maxSymbolsFilter, *filters)
    }

    fun setAppendixColorRes(colorRes: Int?) {
        // A null resource clears the color, so onDraw falls back to the paint's own color.
        appendixColor = colorRes?.let {
            androidx.core.content.res.ResourcesCompat.getColorStateList(context.resources, it, context.theme)
        }
    }

    fun setHighlightState(value: Boolean) {
        highlightState = value
        refreshDrawableState()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val extra = mutableListOf<Int>()
        if (highlightState) {
            extra.add(R.attr.dolyame_sf_state_highlight)
        }
        if (errorState) {
            extra.add(R.attr.dolyame_sf_state_error)
        }
        if (pseudoFocusState) {
            extra.add(R.attr.dolyame_sf_state_pseudo_focus)
        }
        // Room for the custom states is requested on top of extraSpace before they are merged into
        // the base states.
        return super.onCreateDrawableState(extra.size + extraSpace).apply {
            mergeDrawableStates(this, extra.toIntArray())
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val appendix = appendix
        // Nothing is drawn for an empty appendix, for an empty field that has a hint, or when the
        // parent layout asks to hide it.
        if (appendix.isNullOrEmpty() ||
            (text.isNullOrEmpty() && hint != null) || textInputLayout?.shouldHideAppendix() == true
        ) return

        paint.getFontMetrics(fontMetrics)
        val color = paint.color
        paint.color = appendixColor?.getColorForState(drawableState, color) ?: color
        // x sits appendixSpace past the measured width of the text. y puts the baseline one font
        // ascent below the top padding, since fontMetrics.top is negative.
        canvas.drawText(
            appendix,
            paddingLeft + paint.measureText(text.toString()) + appendixSpace,
            paddingTop - fontMetrics.top,
            paint
        )
        // The shared paint color is restored so the next text draw is not tinted.
        paint.color = color
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event?.action == KeyEvent.ACTION_UP) {
            onKeyboardBackPressedListener?.invoke()
        }
        // The back key is only observed: the default handling from super still runs and its result
        // is returned.
        return super.onKeyPreIme(keyCode, event)
    }

    fun getCursorTop(): Int? {
        val pos = selectionEnd
        val layout = layout ?: return null
        val line = layout.getLineForOffset(pos)
        val baseline = layout.getLineTop(line)
        // Example: top padding 10, scrolled by 20 and line top 40 give 30; null is returned before
        // a text layout exists.
        return this.extendedPaddingTop - this.scrollY + baseline
    }

    var maxSymbols: Int = -1
        set(value) {
            field = value
            // Lowering the limit below the current length re-sets the text so that the filters
            // trim it.
            if (value > 0 && (text?.length ?: 0) > maxSymbols) {
                setText(text)
            }
        }
}
