/*
 * Collects the flow through collectFlowLambda whenever the owner is at least STARTED, and restarts
 * collection after each stop.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend inline fun ContextOwner.repeatOnStartedFlow(
    flow: Flow<*>
) {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectFlowLambda(flow, this@repeatOnStartedFlow)
    }
}
