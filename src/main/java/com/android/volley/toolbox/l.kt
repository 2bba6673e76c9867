package com.android.volley.toolbox

/** The SDK's queue of analytic metrics waiting for the sender (a minified SDK class, not Volley's). */
class l {
    val metrics = ArrayDeque<Any>()

    fun c(metric: Any) {
        metrics.addLast(metric)
    }
}
