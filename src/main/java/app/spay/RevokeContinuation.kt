/*
 * Holds the state of a suspended PaymentTokenRevoker.revokeToken call and re-enters that method
 * with itself on resumption.
 */
package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class RevokeContinuation(
    val owner2: PaymentTokenRevoker,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Starts null and nothing here assigns it.
     */
    var owner: PaymentTokenRevoker? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        // The first argument is null; state travels only in this continuation.
        return owner2.revokeToken(null, this)
    }
}
