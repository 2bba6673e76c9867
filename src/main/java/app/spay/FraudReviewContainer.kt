package app.spay

import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import spay.sdk.domain.model.response.paymentToken.errorResponse.FraudMonCheckResult

// The fraud review's container (FraudReviewFragment, FraudMonReviewViewModel), written from them.

/** Base of the view models that can clear the SDK's state on leaving. */
abstract class BaseViewModel(
    metricFacade: MetricFacade,
    sPayDataContract: SPayDataContract,
    val clearSdkUtil: Any?,
    val sPaySdkReducer: SPaySdkReducer,
) : BaseSpayViewModel(metricFacade, sPayDataContract, sPaySdkReducer)

/** Clears what the SDK kept of a payment. */
class ClearSdkUtil

/** The review's step: the bank holds the payment until the buyer confirms it by an SMS code. */
class FraudMonReviewInitCoroutine(private val viewModel: FraudMonReviewViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mutableState.value = OtpReview(viewModel.fraudMonReview.checkResult as FraudMonCheckResult)
    }
}

/** Shows the review's step in the container. */
class FraudReviewStateCollection(private val flow: Flow<Any>, private val fragment: FraudReviewFragment) {
    suspend operator fun invoke() = flow.collect { state ->
        if (state is OtpReview && fragment.childFragmentManager.findFragmentById(R_CONTAINER) == null) {
            fragment.childFragmentManager.beginTransaction().replace(R_CONTAINER, FraudReviewOtpFragment()).commit()
        }
    }

    private companion object {
        val R_CONTAINER = com.dornedex.R.id.spay_fragment_fraud_review_container
    }
}

class SpayFragmentFraudReviewBinding(private val rootView: FragmentContainerView) : ViewBinding {
    override fun getRoot() = rootView
}
