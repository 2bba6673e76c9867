/*
 * Collects a flow into a CardsFlowCollector tied to a cards source, suspending until the flow
 * ends.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

class FlowCollectCoroutine(
    private val flow: Flow<Any>,
    private val source: CardsFlowSource,
) {
    suspend fun start() {
        flow.collect(
            CardsFlowCollector(source, 2)
        )
    }
}
