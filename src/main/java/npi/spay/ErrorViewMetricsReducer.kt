/*
 * Records a metric when the error status view appears, and hands every other UI event to the base
 * metrics reducer.
 */
package npi.spay

import app.spay.ActionType
import app.spay.DefaultToken
import app.spay.MetricAction
import app.spay.MetricView
import app.spay.SPayDataContract
import app.spay.SPaySdkReducer
import app.spay.MetricEvent
import app.spay.MetricFacade
import app.spay.UiEvent

internal class ErrorViewMetricsReducer(
    metricFacade: MetricFacade,
    dataContract: SPayDataContract,
    reducer: SPaySdkReducer
) : BaseMetricsReducer(metricFacade, dataContract, reducer) {
    override fun onEvent(event: UiEvent) {
        // A DefaultToken event logs LC_STATUS_ERROR_VIEW_APPEARED on STATUS_VIEW with action type
        // LC and null as the last argument. It never reaches super.onEvent, so the base reducer
        // does not see it.
        when (event) {
            is DefaultToken -> {
                metricFacade.trackMetric(
                    MetricEvent(
                        MetricAction.LC_STATUS_ERROR_VIEW_APPEARED,
                        MetricView.STATUS_VIEW,
                        ActionType.LC,
                        null
                    )
                )
            }

            else -> super.onEvent(event)
        }
    }
}
