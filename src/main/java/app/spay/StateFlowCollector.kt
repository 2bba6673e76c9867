/*
 * Suspends while feeding each flow value to a DispatchingCollector built with the store and 1.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

internal class StateFlowCollector(
    private val flow: Flow<Any>,
    private val store: FlowDependency,
) {

    suspend fun run() {
        flow.collect(DispatchingCollector(store, 1))
    }
}
