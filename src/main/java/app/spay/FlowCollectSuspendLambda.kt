/*
 * Suspends while the ResponseState flow is collected into the fragment's TaggedFlowCollector
 * created with argument 1.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

class FlowCollectSuspendLambda(
    private val filteredFlow: Flow<ResponseState>,
    private val fragment: FraudReviewOtpFragment
) {
    suspend fun invoke() {
        filteredFlow.collect(FraudReviewOtpFragment.TaggedFlowCollector(fragment, 1))
    }
}
