package com.dornedex.extensions

// Written from its caller (WebView.loadHtmlWithFont, which names it under firebase-perf's
// package; the first commit holds no copy and firebase-perf is not served): a colour as the CSS
// hex string "#RRGGBB" (alpha dropped).
object CssColor {
    @JvmStatic
    fun hex(color: Int?): String = String.format("#%06X", 0xFFFFFF and (color ?: 0))
}
