/*
 * Collects the flow into a StateFlowCollector made from the observer and 2.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class FlowCollectLambda3(
    private val flow: Flow<@JvmSuppressWildcards Any>,
    private val source: FlowObserver,
) {
    suspend fun collectFlow() {
        flow.collect(StateFlowCollector(source, 2))
    }
}
