/*
 * Continuation for a suspending ResultHolder.resolve call: when resumed, it stores the outcome,
 * sets the top bit of label while keeping the lower bits, and calls resolve again with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class AuthContinuation(
    @JvmField val stepApply: ResultHolder,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome
        this.label = this.label or Int.MIN_VALUE
        return this.stepApply.resolve(null, this)
    }
}
