package app.spay

/** The SberPay SDK's queue of analytic metrics waiting for the sender (not a Volley class). */
class MetricQueue {
    val metrics = ArrayDeque<Any>()

    fun add(metric: Any) {
        metrics.addLast(metric)
    }
}
