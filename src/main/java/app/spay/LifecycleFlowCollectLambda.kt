/*
 * Coroutine body that collects a flow on a LoadingFragment only while its lifecycle is at least
 * STARTED. A LoadingFlowCollector wraps the flow and host and is the block handed to
 * repeatOnLifecycle. That call starts the block each time the lifecycle reaches STARTED and
 * cancels it when the lifecycle drops below. Each invoke goes through create, so every call gets
 * fresh label state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow

class LifecycleFlowCollectLambda(val lifecycleOwner: LoadingFragment, val flow: Flow<*>, completion: Continuation<Any?>?, val host: LoadingFragment): SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LifecycleFlowCollectLambda(lifecycleOwner, flow, completion as Continuation<Any?>, host)
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
        = ((create(p1, p2 as Continuation<*>)) as LifecycleFlowCollectLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = LoadingFlowCollector(flow, null, host)
                // From here on a resume only has to check the outcome of repeatOnLifecycle
                label = 1
                val repeat: suspend () -> Unit = {
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, collector)
                }
                // repeatOnLifecycle returns only once the lifecycle is destroyed, so the usual
                // result here is COROUTINE_SUSPENDED.
                if (repeat.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Rethrows whatever ended repeatOnLifecycle, including cancellation of the calling
            // scope.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
