/*
 * Coroutine body that collects a flow into a BindingFlowCollector built from the binding, the view
 * model and a Context. It runs as a two-state machine: label 0 builds the collector and starts
 * collection, and label 1 only reports how collection ended. Every invoke passes through create,
 * which copies the four captured values into a fresh instance, so runs never share label state.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.flow.Flow

class SmsRetrieverLambda(val context: Context, completion: Continuation<Any?>?, val flow: Flow<*>, val binding: FlowDependency, val viewModel: ContextOwner): SuspendLambda(2, completion),
    Function2<Any?, Any?, Any?> {
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SmsRetrieverLambda(context, completion as Continuation<Any?>, flow, binding, viewModel)
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
        = ((create(p1, p2 as Continuation<*>)) as SmsRetrieverLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Built per run, so each collection gets its own collector.
                val collector = BindingFlowCollector(binding, viewModel, context)
                // From here on a resume only has to check the outcome of the collection
                label = 1
                val collect: suspend () -> Unit = { flow.collect(collector) }
                // When collection finishes, this continuation is resumed and lands in state 1.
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
