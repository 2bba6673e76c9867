/*
 * Records that the user declined on the BNPL view: it sends a touch metric, marks the BNPL feature
 * flag as disabled by the user if one exists, then resets the SPay state to NONE.
 */
package app.spay

class TouchDeclinedSuspendLambda(private val viewModel: SPayViewModel) {
    suspend fun invoke() {
        viewModel.metrics.send(
            MetricEvent(
                eventName = EventName.TOUCH_DECLINED_BY_USER,
                view = MetricView.BNPL_VIEW,
                type = ActionType.TOUCH
            )
        )
        viewModel.featuresHandler.flags[PaymentType2.BNPL]?.update(
                UserEnabledState(false))
        viewModel.sPaySdkReducer.handleAction(
            ShowSpayState(
                type = SPayState.NONE,
                toDefault = true
            )
        )
    }
}
