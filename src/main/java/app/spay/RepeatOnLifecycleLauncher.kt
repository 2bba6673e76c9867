/*
 * Runs a LoadingStateCollector with the flow, fragment and context each time the owner reaches
 * STARTED and cancels it when the owner stops. invoke suspends until the owner is destroyed.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class RepeatOnLifecycleLauncher(
    private val owner: LoadingFragment,
    private val flow: Flow<Any?>,
    private val fragment: LoadingFragment,
    private val context: Context
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The collector gets the repeatOnLifecycle block's scope, which is cancelled whenever the
        // owner falls below STARTED.
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            LoadingStateCollector(flow, fragment, context)(this)
        }
    }

}
