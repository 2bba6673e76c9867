/*
 * Keeps the suspended state of TokenInteractor.fetchToken: on resume it stores the result, sets
 * the sign bit of label to mark a resumption, and re-enters fetchToken with itself as the
 * continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class TokenResumeContinuation(
    val owner: TokenInteractor,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var result: Result<Any?> = Result.success(null)
    var label = 0
    var ownerCache: TokenInteractor? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label.or(Int.MIN_VALUE)
        return owner.fetchToken(null, this)
    }
}
