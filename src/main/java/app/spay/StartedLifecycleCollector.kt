/*
 * Collects the flow into a StartedCollector while the fragment is at least STARTED. Collection is
 * cancelled on stop, restarted on each start, and ends on destroy.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class StartedLifecycleCollector(
    private val lifecycleOwner: HostFragment,
    private val flow: Flow<Any?>,
    private val emitter: HostFragment
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(StartedCollector(emitter))
        }
    }
}
