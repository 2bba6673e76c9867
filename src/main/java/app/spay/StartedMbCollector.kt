/*
 * While the owner is at least STARTED, DependencyFlowBlock handles the flow with mb; it is
 * cancelled below STARTED and relaunched on the next start.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class StartedMbCollector(
    private val lifecycleOwner: ContextOwner,
    private val flow: Flow<*>,
    private val mb: FlowDependency
) {

    suspend fun run() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, DependencyFlowBlock(flow, mb))
    }
}
