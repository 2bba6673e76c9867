/*
 * Builds a cold flow whose body is a SpasiboBonusesFlowBlock holding the feature flag use case,
 * the bonus request and the exception handler.
 */
package app.spay

class FlowLoadLambda(
    private val repository: FeatureFlagUseCase,
    private val request: SpasiboBonusesParams,
    private val scope: kotlinx.coroutines.CoroutineExceptionHandler,
) {

    suspend fun invokeSuspend() {
        kotlinx.coroutines.flow.flow(SpasiboBonusesFlowBlock(repository, request, scope, null))
    }
}
