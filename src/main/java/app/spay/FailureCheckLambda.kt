/*
 * Returns true unless the inner state is cancelled, or is loading with a retryable error status.
 */
package app.spay

class FailureCheckLambda : suspend (StateData) -> Boolean {

    override suspend fun invoke(state: StateData): Boolean {
        val cardSelectionState = state.state
        return cardSelectionState !is CancelledState &&
                (cardSelectionState !is Loading || cardSelectionState.loadingStatus !is RetryableError)
    }
}
