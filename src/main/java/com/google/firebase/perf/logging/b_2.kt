package com.google.firebase.perf.logging

// Written from its caller (WebView.loadHtmlWithFont; the first commit holds no copy and
// firebase-perf is not served): a colour as the CSS hex string "#RRGGBB" (alpha dropped).
object b_2 {
    @JvmStatic
    fun q(color: Int?): String = String.format("#%06X", 0xFFFFFF and (color ?: 0))
}
