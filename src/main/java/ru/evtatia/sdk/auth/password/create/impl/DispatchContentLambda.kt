package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Output
import ru.evtatia.sdk.march.StateRenderer

/** Passes the content state held by the output builder to the store's state handler. */
class DispatchContentLambda(
    private val store: StateRenderer<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>,
    private val content: Output.Builder<PasswordCreate.State.Content, PasswordCreate.Action>
) : suspend () -> PasswordCreate.Action {

    override suspend fun invoke(): PasswordCreate.Action {
        // Returns whatever action the store yields for the builder's current state, which is read
        // at invocation rather than at construction.
        return store.showState(content.state)
    }
}
