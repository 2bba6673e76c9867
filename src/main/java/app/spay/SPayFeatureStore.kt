package app.spay

class SPayFeatureStore(
    sPayDataContract: SPayDataContract,
    val sPaySdkReducer: SPaySdkReducer,
    sPayStorage: CardSelectionStore,
    metricFacade: MetricFacade
) : BaseSpayViewModel(
    metricFacade,
    sPayDataContract,
    sPaySdkReducer
) {

    /**
     * Construction fails unless the storage is an SPayStorage whose current content is a
     * HandlerState.
     */
    val handlerHolder = HandlerHolder(run {
        val snackBar = (sPayStorage as SPayStorage).currentState().screen
        if (snackBar !is HandlerState) {
            throw UnexpectedStateException(sPayStorage.currentState().toString())
        }
        snackBar.handler
    })

    /** What failed, where it was not the connection. */
    val message = ((sPayStorage as SPayStorage).currentState().screen as HandlerState).message

    /** Closing leaves the SDK for the payment methods; trying again repeats the failed request. */
    override fun handleEvent(event: UiEvent) {
        super.handleEvent(event)
        when (event) {
            CloseEvent -> sPaySdkReducer.handleAction(ExitAction)
            TryAgainClick2 -> handlerHolder.handler()
        }
    }
}
