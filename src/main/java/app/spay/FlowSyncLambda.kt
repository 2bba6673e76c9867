/*
 * Builds a cold flow whose body is a ListOfCardsFlowBlock holding the repository holder, the card
 * request parameters and the exception handler.
 */
package app.spay

internal class FlowSyncLambda(
    private val viewModel: SPayRepositoryHolder,
    private val source: ListOfCardsRequestParams2,
    private val scope: kotlinx.coroutines.CoroutineExceptionHandler,
) {

    suspend fun invokeSuspend() {
        kotlinx.coroutines.flow.flow(ListOfCardsFlowBlock(viewModel, source, scope, null))
    }
}
