/*
 * Truncates a ReadMoreTextView to its maxLines and appends a styled ellipsis label, then builds
 * the expanded "read more" text. When the text overflows and is not expanded, it measures the last
 * visible line and drops characters until the line plus the label fits the view width. It then
 * stores the result both as the view's text and as lastText. On every run, whether or not
 * truncation happened, it also rebuilds readMoreText from truncatedText. The lastText comparison
 * stops a later run from truncating its own output again.
 */
package com.dornedex.presentation.views

import android.graphics.Rect
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.dornedex.R
import android.text.style.TypefaceSpan
import java.util.Locale

class Ellipsizer(private val view: ReadMoreTextView) : Runnable {
    override fun run() {
        // When set, a non-breaking space joins the label to the text, so the two cannot be split
        // across lines.
        val needsSpace = view.needsSpace
        // view.text differs from lastText only when the text is new, so a run that follows its own
        // assignment does nothing here.
        if (view.visibility != View.INVISIBLE &&
            view.lineCount > view.maxLines &&
            view.state !== ReadMoreTextView.State.EXPANDED &&
            view.text != null &&
            view.text != view.lastText
        ) {
            // Keeps the untruncated text, so readMoreText below and the truncation offsets both
            // use it.
            view.truncatedText = view.text?.trimEnd() ?: ""
            val maxLines: Int = view.maxLines
            var buttonLabel: String = view.ellipsisText
            if (needsSpace) {
                buttonLabel = "\u00A0$buttonLabel"
            }
            // Bounds of the last visible line
            val startIndex: Int = view.layout.getLineVisibleEnd(maxLines - 2) + 1
            val endIndex: Int = view.layout.getLineVisibleEnd(maxLines - 1)
            val text: String = view.text.subSequence(startIndex, endIndex).toString()
            val textBounds = Rect()
            view.paint.getTextBounds(text, 0, text.length, textBounds)
            // Drop characters from the end of the last line until it fits together with the label
            var removedChars = -1
            do {
                removedChars++
                val ellipsized: String = text.substring(0, text.length - removedChars) + buttonLabel
                view.paint.getTextBounds(ellipsized, 0, ellipsized.length, textBounds)
            } while (textBounds.width() > view.width)
            val lastDisplayedChar: Int =
                view.layout.getLineVisibleEnd(view.maxLines - 1)
            // Offsets into truncatedText. With lastDisplayedChar 120 and removedChars 5,
            // characters 0 to 113 are kept.
            val subString: String = view.truncatedText.subSequence(
                0,
                lastDisplayedChar - 1 - removedChars
            ).toString()
            val updatedText = SpannableStringBuilder()
            updatedText.append(subString)
            if (needsSpace) {
                updatedText.append('\u00A0')
            }
            val ellipsisSpan: ForegroundColorSpan =
                ForegroundColorSpan(view.ellipsisColor)
            // Taken before the typeface branch, so the colour covers the ellipsis in both cases.
            val colorSpanStartIndex: Int = updatedText.length
            val typeface = androidx.core.content.res.ResourcesCompat.getFont(
                view.context,
                R.font._vogue_highline_sans_regular
            )
            // If the font cannot be loaded, the ellipsis gets the colour but no size or typeface
            // span.
            if (typeface == null) {
                updatedText.append(view.ellipsisText)
            } else {
                val ellipsisSizeSpan = AbsoluteSizeSpan(view.resources.getDimensionPixelSize(R.dimen.text_caption))
                // Both starts equal the length before the append, so the size and typeface spans
                // cover exactly the ellipsis.
                val sizeSpanStartIndex: Int = updatedText.length
                val typefaceSpan = TypefaceSpan(typeface)
                val typefaceSpanStartIndex: Int = updatedText.length
                updatedText.append(view.ellipsisText)
                updatedText.setSpan(
                    typefaceSpan,
                    typefaceSpanStartIndex,
                    updatedText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                updatedText.setSpan(
                    ellipsisSizeSpan,
                    sizeSpanStartIndex,
                    updatedText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            updatedText.setSpan(
                ellipsisSpan,
                colorSpanStartIndex,
                updatedText.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // Stored first, so the next run sees view.text equal to lastText and skips truncation.
            view.lastText = SpannedString(updatedText)
            view.text = view.lastText
        }
        // Full text followed by a small spacer line and the read-more label
        val updatedText = SpannableStringBuilder()
        updatedText.append(view.truncatedText)
        updatedText.append('\n')
        // Sizes the second newline to a small pixel height, so the blank line between text and
        // label is short.
        val displayedChar = AbsoluteSizeSpan(view.resources.getDimensionPixelSize(R.dimen.margin_4))
        val colorSpanStartIndex: Int = updatedText.length
        updatedText.append('\n')
        updatedText.setSpan(
            displayedChar,
            colorSpanStartIndex,
            updatedText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        val readMoreTextSpan = ForegroundColorSpan(
            view.readMoreColor
        )
        val readMoreSpanStartIndex: Int = updatedText.length
        val typeface = androidx.core.content.res.ResourcesCompat.getFont(
            view.context,
            R.font._vogue_highline_sans_regular
        )
        // Only the styled branch uppercases the label; the fallback keeps its original case.
        if (typeface == null) {
            updatedText.append(view.readMoreLabel)
        } else {
            val spans: Array<Any> = arrayOf(
                AbsoluteSizeSpan(view.resources.getDimensionPixelSize(R.dimen.text_caption)),
                TypefaceSpan(typeface)
            )
            val spanStartIndex: Int = updatedText.length
            updatedText.append(view.readMoreLabel.uppercase(Locale.ROOT))
            for (span in spans) {
                updatedText.setSpan(
                    span,
                    spanStartIndex,
                    updatedText.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        updatedText.setSpan(
            readMoreTextSpan,
            readMoreSpanStartIndex,
            updatedText.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Only stored here; nothing in this method applies it to the view's text.
        view.readMoreText = SpannedString(updatedText)
    }
}
