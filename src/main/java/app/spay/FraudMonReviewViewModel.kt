package app.spay

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FraudMonReviewViewModel(
    metricFacade: MetricFacade,
    sPayDataContract: SPayDataContract,
    clearSdkUtil: ClearSdkUtil,
    sPaySdkReducer: SPaySdkReducer,
    sPayStorage: CardSource,
) : BaseViewModel(
    metricFacade = metricFacade,
    sPayDataContract = sPayDataContract,
    clearSdkUtil = clearSdkUtil,
    sPaySdkReducer = sPaySdkReducer
) {

    /**
     * Read once at construction; throws if storage is not an SPayStorageImpl or the current outcome
     * is not a review.
     */
    val fraudMonReview: ReviewFraudStatus =
        (sPayStorage as SPayStorageImpl).state.value.outcomeState as ReviewFraudStatus
    val mutableState = MutableStateFlow<Any?>(null)
    val state = mutableState.asStateFlow()

    init {
        // Runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModelScope.launch(block = FraudMonReviewInitCoroutine(this))
    }
}
