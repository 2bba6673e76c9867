/*
 * Collects a flow for a RedirectActivity only while its lifecycle is at least STARTED;
 * repeatOnLifecycle starts collection each time the activity starts and cancels it when it stops.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import spay.sdk.RedirectActivity

class RedirectActivityLifecycleLambda(
    val activity: RedirectActivity,
    val flow: Flow<Any?>,
    val collectingActivity: RedirectActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED, RedirectFlowCollectLambda(flow, null, collectingActivity))
    }
}
