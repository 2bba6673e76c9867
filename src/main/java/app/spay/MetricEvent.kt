/*
 * An analytics metric where only action and actionType are required; view defaults to NONE, the
 * rest to null.
 */
package app.spay

data class MetricEvent(
    val action: MetricAction,
    val view: MetricView = MetricView.NONE,
    val actionType: ActionType,
    val actionParams: Map<*, *>? = null,
    val httpCode: Int? = null,
    val errorCode: String? = null,
    val parsingError: String? = null,
) : AnalyticMetric
