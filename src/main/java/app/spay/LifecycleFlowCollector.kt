/*
 * Collects a flow only while the host's lifecycle is at least STARTED and passes each value to the
 * binding.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollector<T>(
    private val owner: LifecycleHost,
    private val flow: Flow<T>,
    private val collector: PaymentDetailsBinding<T>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Falling below STARTED cancels the block, and reaching STARTED again calls collect anew.
        // The call returns only once the lifecycle reaches DESTROYED.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { state ->
                collector.invoke(state)
            }
        }
    }
}
