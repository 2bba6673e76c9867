/*
 * Re-enters CardListRepository.fetchCards with a null first argument and this object each time it
 * is resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

// Continuation of CardListRepository.fetchCards.
class CardListFetchContinuation(val target: CardListRepository, completion: ContinuationImpl?) : ContinuationImpl(completion) {
    var repository: CardListRepository? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets only the sign bit and keeps the lower bits, so label 2 becomes 0x80000002.
        label = label or Integer.MIN_VALUE
        return target.fetchCards(null, this)
    }
}
