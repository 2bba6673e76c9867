/*
 * Continuation for AuthStateSource.loadState: on resume it records the outcome, sets label's top
 * bit, and re-enters loadState with itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.spay

import kotlin.coroutines.jvm.internal.ContinuationImpl

public final class AuthStateContinuation(
    @JvmField val wrapped: AuthStateSource,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(outcome: Result<Any?>): Any? {
        this.result = outcome
        this.label = this.label or Int.MIN_VALUE
        return this.wrapped.loadState(this)
    }
}
