/*
 * Re-enters PaymentTokenInteractor.loadCardsWithPurchase with a null first argument and this
 * object each time it is resumed; the suppressed visibility checks let it subclass the internal
 * ContinuationImpl.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl
import spay.sdk.domain.model.request.ListOfCardsWithPurchaseRequestBody

// Continuation of PaymentTokenInteractor.loadCardsWithPurchase.
class CardsWithPurchaseContinuation(val target: PaymentTokenInteractor, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var interactor: PaymentTokenInteractor? = null
    var requestBody: ListOfCardsWithPurchaseRequestBody? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Adds the sign bit and leaves the lower bits as they are, so 1 becomes 0x80000001.
        label = label or Integer.MIN_VALUE
        return target.loadCardsWithPurchase(null, this)
    }
}
