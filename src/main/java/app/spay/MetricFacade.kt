package app.spay

import android.content.Context
import java.util.LinkedList

class MetricFacade(
    private val context: Context,
    val featuresHandler: FeaturesHandler,
    val sPayDataContract: SPayDataContract,
    val appNameUtil: AppNameUtil,
) {
    /**
     * Holds metrics tracked before isMetricsReady, in arrival order.
     */
    private val pendingMetrics = LinkedList<AnalyticMetric>()

    fun trackMetric(analyticMetric: AnalyticMetric) {
        // Metrics are queued until the sink is ready
        if (!isMetricsReady) {
            pendingMetrics.add(analyticMetric)
            return
        }
        // Metrics queued before readiness are sent first, in arrival order.
        while (pendingMetrics.isNotEmpty()) {
            metricSink?.add(pendingMetrics.poll())
        }
        // When the facade is ready but no sink is set, the metric is dropped.
        metricSink?.add(analyticMetric)
    }

    /**
     * Readiness and sink live in the companion object, so all facades share them.
     */
    companion object {
        var metricSink: MetricQueue? = null

        var isMetricsReady: Boolean = false
    }
}
