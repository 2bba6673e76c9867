/*
 * Each time the owner reaches STARTED, starts a CardsFlowCollector over the flow and source and
 * cancels it when the owner drops below STARTED. invoke suspends until the owner's lifecycle is
 * destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleCollector2(
    private val owner: FlowOwner,
    private val flow: Flow<Any?>,
    private val source: CardsFlowSource
) {

    suspend operator fun invoke(scope: CoroutineScope): Unit =
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CardsFlowCollector(flow, source)(this)
        }

}
