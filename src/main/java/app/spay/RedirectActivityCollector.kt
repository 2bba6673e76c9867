/*
 * Suspends while collecting the flow into a RedirectFlowCollector for the activity.
 */
package app.spay

import spay.sdk.RedirectActivity

class RedirectActivityCollector(
    val flow: kotlinx.coroutines.flow.Flow<Any?>,
    val activity: RedirectActivity
) {
    suspend fun collect() {
        flow.collect(RedirectFlowCollector(activity, 0))
    }
}
