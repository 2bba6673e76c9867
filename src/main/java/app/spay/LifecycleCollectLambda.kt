/*
 * Starts the YieldFuture block built from sourceFlow and observer each time the lifecycle owner
 * reaches STARTED, and cancels it when the lifecycle falls below that state.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class LifecycleCollectLambda(
    val lifecycleOwner: LifecycleOwnerHolder,
    val sourceFlow: Flow<Any>,
    val observer: FlowObserver
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // repeatOnLifecycle suspends until the lifecycle is destroyed, relaunching the block on
        // every return to STARTED.
        lifecycleOwner.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            YieldFuture(
                sourceFlow,
                null,
                observer
            )
        )
    }
}
