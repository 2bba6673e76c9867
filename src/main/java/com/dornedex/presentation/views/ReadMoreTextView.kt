/*
 * A text view that holds its text to a line limit and opens to a longer text on click. Each layout
 * posts an Ellipsizer made on this view. Clicks go through onReadMoreClick, which flips state and
 * swaps both maxLines and the shown text between lastText and readMoreText.
 */
package com.dornedex.presentation.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import com.dornedex.R
import com.dornedex.extensions.themeColor

// Written from its callers (ReadMoreFormBinding, Ellipsizer, the gift-card click listener; no copy in the first commit).
class ReadMoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    enum class State {
        COLLAPSED,
        EXPANDED,
    }

    var state: State = State.COLLAPSED
    var needsSpace: Boolean = true
    var lastText: CharSequence? = null
    var truncatedText: CharSequence = ""
    var readMoreText: CharSequence = ""
    var ellipsisText: String = context.getString(R.string.read_more_ellipsis)
    var readMoreLabel: String = context.getString(R.string.read_more_collapse)

    @ColorInt
    var ellipsisColor: Int = themeColor(R.attr.colorSecondary, context) ?: Color.GRAY

    @ColorInt
    var readMoreColor: Int = themeColor(R.attr.colorOnSurface, context) ?: Color.BLACK

    /**
     * The line limit from the layout attributes, read before init overwrites it; an unset or
     * unlimited value, anything outside 1 until Int.MAX_VALUE, gives 3.
     */
    private val collapsedMaxLines = maxLines.takeIf { it in 1 until Int.MAX_VALUE } ?: 3
    private val ellipsizer = Ellipsizer(this)

    init {
        maxLines = collapsedMaxLines
        setOnClickListener { onReadMoreClick(this) }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Posting lets the Ellipsizer run after this layout pass has finished; it is queued again
        // on every layout.
        post(ellipsizer)
    }

    companion object {
        // Only a truncated text toggles: expanded shows the full text with the label, collapsed the cut one.
        @JvmStatic
        fun onReadMoreClick(view: ReadMoreTextView) = with(view) {
            if (lastText == null) return@with
            if (state == State.EXPANDED) {
                state = State.COLLAPSED
                maxLines = collapsedMaxLines
                text = lastText
            } else {
                state = State.EXPANDED
                // Int.MAX_VALUE lifts the line limit so the whole expanded text shows.
                maxLines = Int.MAX_VALUE
                text = readMoreText
            }
        }
    }
}
