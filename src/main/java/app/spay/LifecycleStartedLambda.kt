/*
 * Collects banner events into the observer while the owner is at least STARTED, with collection
 * cancelled below STARTED and restarted on each return.
 */
package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

class LifecycleStartedLambda(
    private val owner: BannerCollector,
    private val flow: Flow<*>,
    private val observer: BannerCollector,
) {

    suspend fun invokeSuspend() {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, BannerCollectBlock(flow, null, observer))
    }
}
