/*
 * Holds the state of a suspended AppTokenProvider.loadAppToken call and re-enters that method with
 * itself when resumed.
 */
package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class PageLoadContinuation(
    val owner: AppTokenProvider,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is stored still wrapped, failure included.
        this.result = result
        // Sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        return owner.loadAppToken(this)
    }
}
