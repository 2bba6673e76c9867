/*
 * Suspends while handing every value of the flow to a StateEvent built from the binding and the
 * constant 2. It returns only when the flow completes.
 */
package app.spay

import app.spay.BnplPartsOrderBinding
import app.spay.StateEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ReviewFlowCollector(
    private val flow: Flow<Any?>,
    private val binding: BnplPartsOrderBinding
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        flow.collect(StateEvent(binding, 2))
    }

}
