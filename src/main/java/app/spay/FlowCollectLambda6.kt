/*
 * Suspends while collecting the whole flow into a StateEvent built from the binding and 3.
 */
package app.spay

import kotlinx.coroutines.flow.Flow

private class FlowCollectLambda6(private val flow: Flow<Any?>, private val collector: BnplPartsOrderBinding) {
    suspend operator fun invoke() {
        flow.collect(StateEvent(collector, 3))
    }
}
