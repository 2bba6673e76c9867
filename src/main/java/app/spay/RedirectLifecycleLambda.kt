/*
 * Runs RedirectCollectBlock on the events while the activity is at least STARTED. The first
 * activity supplies the lifecycle, and the second receives the collected items.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import spay.sdk.RedirectActivity

class RedirectLifecycleLambda(
    private val activity: RedirectActivity,
    private val events: kotlinx.coroutines.flow.Flow<*>,
    private val redirectActivity: RedirectActivity,
) {

    suspend fun invokeSuspend() {
        activity.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            RedirectCollectBlock(events, null, redirectActivity),
        )
    }
}
