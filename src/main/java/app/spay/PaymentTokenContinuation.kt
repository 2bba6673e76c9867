/*
 * Re-enters PaymentTokenInteractor.loadPaymentToken with a null first argument and this object on
 * each resumption, after storing the incoming result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of PaymentTokenInteractor.loadPaymentToken.
class PaymentTokenContinuation(val target: PaymentTokenInteractor, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var interactor: PaymentTokenInteractor? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORing in Integer.MIN_VALUE sets only the sign bit, so label 3 becomes 0x80000003.
        label = label or Integer.MIN_VALUE
        return target.loadPaymentToken(null, this)
    }
}
