/*
 * Coroutine block that collects a flow through CollectFlowCoroutine only while the fragment is at
 * least STARTED. repeatOnLifecycle restarts the collection on each start and cancels it on stop.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollectCoroutine(
    private val lifecycleOwner: BaseFragment,
    private val flow: Flow<*>,
    private val viewModel: BaseFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = CollectFlowCoroutine(flow, viewModel),
        )
    }
}
