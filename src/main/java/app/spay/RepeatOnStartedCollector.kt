/*
 * Each time the owner reaches STARTED, runs FilteredFlowBlock over the flow and cancels it below
 * STARTED; run suspends until the owner is destroyed.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class RepeatOnStartedCollector(
    private val lifecycleOwner: LifecycleHost,
    private val flow: Flow<*>,
    private val collectorOwner: LifecycleHost
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, FilteredFlowBlock(flow, collectorOwner))
    }
}
