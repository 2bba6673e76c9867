package app.spay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import spay.sdk.RedirectActivity
import kotlin.coroutines.Continuation

/** Kind 0 shows the screen the reducer chose; any other kind runs the redirect the main view model asks for once. */
class RedirectFlowCollector(val activity: RedirectActivity, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> activity.show((value as StorageState).screen)
            else -> (value as OneShotEvent?)?.runOnce { activity.redirect(it) }
        }
    }
}

/** The activity's screens while it is started. */
class RedirectFlowCollectLambda(val flow: Flow<Any?>, completion: Continuation<*>?, val activity: RedirectActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RedirectActivityCollector(flow, activity).collect()
}

/** The activity's redirects while it is started. */
class RedirectCollectBlock(val events: Flow<*>, completion: Continuation<*>?, val activity: RedirectActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = events.collect(RedirectFlowCollector(activity, 1))
}
