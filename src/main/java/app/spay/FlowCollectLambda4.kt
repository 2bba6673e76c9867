/*
 * Collects sourceFlow into a Renderable built from owner and 2, suspending until the flow
 * completes or the coroutine is cancelled.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class FlowCollectLambda4(
    val sourceFlow: Flow<Any>,
    val owner: Dispatcher
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        sourceFlow.collect(Renderable(owner, 2))
    }
}
