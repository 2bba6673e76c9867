/*
 * While the fragment is at least STARTED, collects view events and forwards each one to the
 * fragment's onViewEvent; collection is cancelled on stop and restarted on the next start.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class RepeatOnStartedSuspendLambda(
    private val lifecycleOwner: ViewEventFragment,
    private val filteredFlow: Flow<ViewEvent>,
    private val fragment: ViewEventFragment
) {
    suspend fun invoke() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            filteredFlow.collect { event ->
                fragment.onViewEvent(event)
            }
        }
    }
}
