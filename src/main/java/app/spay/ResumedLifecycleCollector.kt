/*
 * Collects the flow into a ResumedCollector while the fragment is at least STARTED. Collection is
 * cancelled on stop, restarted on each start, and ends on destroy.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ResumedLifecycleCollector(
    private val lifecycleOwner: HostFragment2,
    private val flow: Flow<Any?>,
    private val emitter: HostFragment2
) {
    suspend fun collect() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect(ResumedCollector(emitter))
        }
    }
}
