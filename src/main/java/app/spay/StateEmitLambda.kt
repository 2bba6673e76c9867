/*
 * Collects the StateWrapper flow into a new StateUpdate made from cardsFlowSource and dispatcher.
 * It returns only when the flow completes.
 */
package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class StateEmitLambda(
    val flow: Flow<StateWrapper>,
    val cardsFlowSource: CardsFlowSource,
    val dispatcher: Dispatcher
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(StateUpdate(cardsFlowSource, dispatcher))
    }
}
