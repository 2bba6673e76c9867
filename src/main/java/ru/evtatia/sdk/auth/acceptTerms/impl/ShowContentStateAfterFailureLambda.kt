package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.march.i

/** Shows the builder's current content state again after a failure. */
internal class ShowContentStateAfterFailureLambda(
    private val logic: AcceptTermsBusinessLogic,
    private val state: i.a_2<AcceptTerms.State.Content, AcceptTerms.Action>
) {
    /**
     * state.a is read when invoked, not when this lambda is built.
     */
    suspend operator fun invoke() = logic.showState(state.a)
}
