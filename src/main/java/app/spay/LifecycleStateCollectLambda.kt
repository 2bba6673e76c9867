/*
 * Coroutine body that runs a LifecycleStateCollector over the given flow on a
 * BnplPartsOrderFragment while the fragment's lifecycle is at least STARTED. repeatOnLifecycle
 * restarts the collector each time the lifecycle reaches STARTED and cancels it on falling below,
 * until the fragment is destroyed. Both lifecycleOwner and host are carried unchanged into every
 * new instance. Invoke always goes through create, so each call starts at label 0.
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

class LifecycleStateCollectLambda(val lifecycleOwner: BnplPartsOrderFragment, val flow: Flow<*>, completion: Continuation<Any?>?, val host: BnplPartsOrderFragment): SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LifecycleStateCollectLambda(lifecycleOwner, flow, completion as Continuation<Any?>, host)
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
        = ((create(p1, p2 as Continuation<*>)) as LifecycleStateCollectLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // The collector is built once per invocation and reused for every STARTED cycle.
                val collector = LifecycleStateCollector(flow, null, host)
                // From here on a resume only has to check the outcome of repeatOnLifecycle
                label = 1
                val repeat: suspend () -> Unit = {
                    lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED, collector)
                }
                if (repeat.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            // Reached when repeatOnLifecycle completes; any failure it reports is rethrown here.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
