package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.k

/** Passes the builder's current content state to the store's state function. */
internal class ContentStateDispatchLambda(
    private val store: k<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>,
    private val state: i.a_2<AcceptTerms.State.Content, AcceptTerms.Action>
) {
    /**
     * Reads state.a at each call, so later builder content is passed, not construction-time
     * content.
     */
    suspend operator fun invoke() = store.a(state.a)
}
