/*
 * Runs collectFlow while the owner is STARTED. Collection is cancelled on stop and restarted on
 * the next start.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleFlowCollectorB(
    lifecycleOwner: LifecycleState,
    flow: Flow<Any?>,
    viewModel: LifecycleState,
) {
    // The call returns only once the owner's lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlow(flow, viewModel)
    }
}
