/*
 * Implements the builder-to-Unit function type, so an instance can be passed as a handler wherever
 * such a function is expected.
 */
package ru.evtatia.sdk.auth.acceptTerms.impl

import ru.evtatia.sdk.auth.acceptTerms.AcceptTerms
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.k

/** Registers dispatching of the content state on the given builder. */
internal class ContentStateHandlerLambda(
    private val store: k<AcceptTerms.State, AcceptTerms.Action, AcceptTerms.Effect>
) : (i.a_2<AcceptTerms.State.Content, AcceptTerms.Action>) -> Unit {
    override fun invoke(state: i.a_2<AcceptTerms.State.Content, AcceptTerms.Action>) {
        // state.a is read when this block runs, not when invoke is called.
        e.a(state) { store.a(state.a) }
    }
}
