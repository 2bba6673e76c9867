/*
 * Keeps the suspended state of AccessInteractor.checkAccess: on resume it stores the result, sets
 * the sign bit of label to mark a resumption, and re-enters checkAccess with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class AccessResumeContinuation(
    val owner: AccessInteractor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label.or(Int.MIN_VALUE)
        return owner.checkAccess(null, this)
    }
}
