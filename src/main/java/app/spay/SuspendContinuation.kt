/*
 * Resume state for PaymentTokenInteractor.process: on resumption it stores the result, sets
 * label's sign bit and calls process again with itself.
 */
package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendContinuation(
    val owner: PaymentTokenInteractor,
    completion: ContinuationImpl?
): ContinuationImpl(completion) {

    var label = 0
    var result: Any? = null
    var `L$0`: PaymentTokenInteractor? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return owner.process(null, this)
    }
}
