@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendCallContinuation(val owner: SuspendCaller, completion: Continuation<Any?>?): ContinuationImpl(completion) {
    /**
     * Holds the outcome of the last resume for call to read back.
     */
    var result: Result<Any?> = Result.success(null)
    var flags: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks a resume, and the lower bits keep whatever call stored there.
        flags = flags or Int.MIN_VALUE
        // Re-enters the suspended call with this continuation so it picks up its saved state
        return (SuspendCaller::call as (SuspendCaller, Any?, Continuation<Any?>) -> Any?)(owner, null, this)
    }
}
