/*
 * Reads the builder's content state and passes it to the business logic's showState on each
 * suspend call.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.march.i

/** Shows the builder's current content state. */
internal class ShowContentStateLambda(
    private val logic: AcceptTermsBusinessLogic,
    private val state: i.a_2<AcceptTerms.State.Content, AcceptTerms.Action>
) {
    /**
     * run makes invoke return whatever showState returns.
     */
    suspend operator fun invoke() = run {
        val content = state.a
        logic.showState(content)
    }
}
