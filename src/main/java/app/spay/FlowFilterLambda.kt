/*
 * Coroutine body that collects a flow into a HolderFlowCollector built from the store. It runs as
 * a two-state machine driven by label. Each invoke makes a fresh instance, so label state is never
 * shared between calls, and the first argument is ignored.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow

class FlowFilterLambda(val flow: Flow<*>, completion: Continuation<Any?>?, val store: LifecycleOwnerHolder2): SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return FlowFilterLambda(flow, completion as Continuation<Any?>, store)
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
        = FlowFilterLambda(flow, p2 as Continuation<Any?>?, store).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // State 0 starts the collection. State 1 is reached only when the collection resumes this
        // continuation with its outcome.
        when (label) {
            0 -> {
                result.getOrThrow()
                val collector = HolderFlowCollector(store, 5)
                // From here on a resume only has to check the outcome of the collection
                label = 1
                val collect: suspend () -> Unit = { flow.collect(collector) }
                // This continuation is the collection's completion, so finishing re-enters
                // invokeSuspend with label 1, which rethrows any failure.
                if (collect.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
