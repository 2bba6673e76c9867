/*
 * While the host fragment is at least STARTED, runs a ScreenStateCollection2 that feeds the flow
 * to the handler. It is cancelled on stop and restarted on start.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class ScreenStateCollector2(
    private val lifecycleOwner: HostFragment2,
    private val flow: Flow<Any>,
    private val collector: ScreenStateHandler
) {

    suspend operator fun invoke() {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ScreenStateCollection2(flow, collector).invoke()
        }
    }
}
