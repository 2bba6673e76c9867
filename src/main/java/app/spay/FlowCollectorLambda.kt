/*
 * Suspends while collecting the flow into a CardsFlowCollector that wraps the card source, until
 * the flow ends or the coroutine is cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectorLambda(
    private val stateFlow: Flow<*>,
    private val collector: CardsFlowSource
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        stateFlow.collect(CardsFlowCollector(collector, 2))
    }
}
