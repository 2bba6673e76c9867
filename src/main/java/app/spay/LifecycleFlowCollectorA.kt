/*
 * Runs collectFlow for the flow and view model while the owner is STARTED. It restarts each time
 * the owner returns to that state.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleFlowCollectorA(
    lifecycleOwner: LifecycleOwnerHolder2,
    flow: Flow<Any?>,
    viewModel: LifecycleOwnerHolder2,
) {
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlow(flow, viewModel)
    }
}
