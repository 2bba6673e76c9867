/*
 * Runs the loading status collection under the owner's lifecycle through repeatOnLifecycle.
 */
package app.spay

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// Starts the loading status collection each time the owner reaches STARTED.
@Suppress("UNCHECKED_CAST")
suspend fun LifecycleOwner.repeatOnLifecycleCollector(unsafeflowBG: Flow<Any>, loadingStatuses: LoadingStatusView, context: Context) {
    // repeatOnLifecycle cancels the block when the lifecycle drops below STARTED and returns only
    // at DESTROYED, so this call suspends until then.
    repeatOnLifecycle(
        Lifecycle.State.STARTED,
        LoadingStatusCollectLambda(unsafeflowBG, null, loadingStatuses, context) as suspend CoroutineScope.() -> Unit
    )
}
