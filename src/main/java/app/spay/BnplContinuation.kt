/*
 * Acts as the continuation for PaymentTokenInteractor.execute: on resume it stores the result,
 * flags label and calls execute again with itself as the continuation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class BnplContinuation(
    val receiver: PaymentTokenInteractor,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    var owner: PaymentTokenInteractor? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // OR with Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 2 becomes
        // -2147483646.
        this.label = label or Integer.MIN_VALUE
        return receiver.execute(null, this)
    }
}
