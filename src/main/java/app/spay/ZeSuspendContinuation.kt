/*
 * Holds the state of a suspended MappingFlowCollector.emit call. On resume it stores the result or
 * rethrows a failure, and sets label's sign bit to mark a resumption. It then re-enters emit with
 * a null value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

internal class ZeSuspendContinuation(
    val service: MappingFlowCollector,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(param: Result<Any?>): Any? {
        result = param.getOrThrow()
        label = label or Integer.MIN_VALUE
        return service.emit(null, this)
    }
}
