/*
 * Runs a ConfirmationStateCollection over the flow each time the fragment reaches STARTED, and
 * cancels it when the fragment drops below STARTED.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal class ConfirmationStateCollector(
    private val lifecycleOwner: ConfirmationFragment,
    private val flow: Flow<Any>,
    private val state: ConfirmationFragment
) {

    /**
     * Suspends until the fragment's lifecycle is destroyed, so call it from a coroutine tied to
     * the fragment.
     */
    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(
            state = Lifecycle.State.STARTED,
            block = {
                ConfirmationStateCollection(flow, state).invoke()
            },
        )
    }
}
