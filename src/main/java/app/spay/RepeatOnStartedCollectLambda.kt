/*
 * Runs collectStateLambda on the flow whenever the fragment is at least STARTED, cancelling below
 * STARTED and restarting on the next start.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend inline fun OrderBnplFragment.repeatOnStartedCollect(
    flow: Flow<*>
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectStateLambda(flow, this@repeatOnStartedCollect)
    }
}
