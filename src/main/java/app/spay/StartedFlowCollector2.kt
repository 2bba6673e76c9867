/*
 * Restarts FlowCollectBlock over the flow on every entry to STARTED and cancels it on leaving; run
 * returns only once the owner's lifecycle is destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class StartedFlowCollector2(
    private val lifecycleOwner: LifecycleOwnerHolder2,
    private val flow: Flow<*>,
    private val collectorOwner: LifecycleOwnerHolder2
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FlowCollectBlock(flow, collectorOwner))
    }
}
