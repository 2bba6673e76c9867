/*
 * Input filter that trims inserted text so the field never exceeds the edit text's maxSymbols
 * characters; a value of zero or less disables the limit.
 */
package ru.tinkoff.dolyame.sdk.internal.uikit.customview.notsmartfields

import android.text.InputFilter
import android.text.Spanned

internal class MaxSymbolsFilter(private val editText: StateEditText) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (editText.maxSymbols <= 0) return null

        // number of characters that still fit
        val keep = editText.maxSymbols - (dest.length - (dend - dstart))

        return when {
            keep <= 0 -> EMPTY_STRING

            keep >= end - start -> null // keep original

            else -> {
                val resultEnd = start + keep
                // Example: keep 3 on "wx" followed by a surrogate pair lands on the high half at
                // index 2, so only "wx" is inserted.
                if (Character.isHighSurrogate(source[resultEnd - 1])) {
                    // don't split a surrogate pair; if only its high half would fit, insert nothing
                    if (resultEnd - 1 == start) {
                        EMPTY_STRING
                    } else {
                        source.subSequence(start, resultEnd - 1)
                    }
                } else {
                    source.subSequence(start, resultEnd)
                }
            }
        }
    }

    private companion object {
        const val EMPTY_STRING = ""
    }
}
