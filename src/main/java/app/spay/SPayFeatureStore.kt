package app.spay

class SPayFeatureStore(
    sPayDataContract: SPayDataContract,
    val sPaySdkReducer: SPaySdkReducer,
    sPayStorage: CardSelectionStore,
    metricFacade: MetricFacade
) : BaseViewModel2(
    metricFacade,
    sPayDataContract,
    sPaySdkReducer
) {

    /**
     * Construction fails unless the storage is an SPayStorage whose current content is a
     * HandlerState.
     */
    val handlerHolder = HandlerHolder(run {
        val snackBar = (sPayStorage as SPayStorage).currentState().content
        if (snackBar !is HandlerState) {
            throw UnexpectedStateException(sPayStorage.currentState().toString())
        }
        snackBar.handler
    })
}
