/*
 * Keeps the suspended state of FlowInteractor.collectFlow: on resume it stores the result, sets
 * the sign bit of label to mark a resumption, and re-enters collectFlow with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class FlowResumeContinuation(
    val owner: FlowInteractor,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label = 0

    var ownerCache: FlowInteractor? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label.or(Int.MIN_VALUE)
        return owner.collectFlow(null, this)
    }
}
