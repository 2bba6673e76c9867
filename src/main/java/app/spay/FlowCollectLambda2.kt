/*
 * Collects every item of the flow into a CardsFlowCollector that is bound to store and tagged 1.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

class FlowCollectLambda2(
    private val flow: Flow<*>,
    private val store: CardsFlowSource,
) {

    suspend fun invokeSuspend() {
        flow.collect(CardsFlowCollector(store, 1))
    }
}
