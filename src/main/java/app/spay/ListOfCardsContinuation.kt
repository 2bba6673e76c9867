/*
 * Holds the state of a suspended PaymentTokenInteractor.loadListOfCards call and re-enters that
 * method with itself when the call resumes.
 */
package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import spay.sdk.domain.model.request.ListOfCardsWithOrderIdRequestBody

class ListOfCardsContinuation(
    val owner2: PaymentTokenInteractor,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    /**
     * Slots kept across a suspension; both start null and nothing here assigns them.
     */
    var owner: PaymentTokenInteractor? = null
    var request: ListOfCardsWithOrderIdRequestBody? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The Result is stored still wrapped, so a failure is kept rather than thrown here.
        this.result = result
        // Sign bit marks the call as a resumption
        label = label or Int.MIN_VALUE
        // The request argument is null; only this continuation carries state into the call.
        return owner2.loadListOfCards(null, this)
    }
}
