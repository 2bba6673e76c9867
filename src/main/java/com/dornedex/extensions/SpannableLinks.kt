/*
 * Swaps each URLSpan for an ActionSpan with the same range and flags. Clicks go to onLinkClick
 * with that span's URL, and the original URLSpan is removed.
 */
package com.dornedex.extensions

import android.text.SpannableString
import android.text.style.URLSpan

fun SpannableString.replaceUrlSpans(onLinkClick: (String) -> Unit) {
    val spans = this.getSpans(0, lastIndex + 1, URLSpan::class.java)
    for (span in spans) {
        val actionSpan: Any = ActionSpan {
            onLinkClick.invoke(span.url)
        }
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        val flags = getSpanFlags(span)
        if (actionSpan is List<*>) {
            actionSpan.forEach { setSpan(it, start, end, flags) }
        } else {
            setSpan(actionSpan, start, end, flags)
        }
        removeSpan(span)
    }
}
