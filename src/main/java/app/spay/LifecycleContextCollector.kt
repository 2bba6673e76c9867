/*
 * Collects the flow with the dependency and context only while the owner is at least STARTED.
 * Collection is cancelled on stop and restarted on the next start.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun LifecycleContextCollector(
    lifecycleOwner: ContextOwner,
    flow: Flow<Any?>,
    dependency: FlowDependency,
    context: Context,
) {
    // The call suspends until the owner's lifecycle is destroyed.
    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectWithContext(flow, dependency, context)
    }
}
