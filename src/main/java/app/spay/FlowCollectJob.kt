/*
 * Suspends while collecting the flow, handing each value to a StateCollector that wraps the
 * consumer, until the flow completes or the coroutine is cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectJob(
    private val stateFlow: Flow<*>,
    private val collector: StateConsumer
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.collect(StateCollector(collector, 2))
    }
}
