/*
 * A continuation for PaymentTokenInteractor.execute. On resume it stores the result's raw value,
 * sets the sign bit of labelBits and calls execute again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class HolderContinuation(
    val owner: PaymentTokenInteractor,
    completion: ContinuationImpl?,
) : ContinuationImpl(completion) {
    var holder: PaymentTokenInteractor? = null
    var input: Any? = null
    var labelBits = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        input = result.value
        // Sign bit marks the call as resumed
        labelBits = labelBits or Int.MIN_VALUE
        // Whatever execute returns, including a suspension marker, goes back to the coroutine
        // machinery.
        return owner.execute(null, this)
    }
}
