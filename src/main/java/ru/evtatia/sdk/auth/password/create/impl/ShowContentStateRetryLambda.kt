package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Output

/** Shows the content state held by the output builder after a creation failure. */
class ShowContentStateRetryLambda(
    private val logic: PasswordCreateBusinessLogic,
    private val content: Output.Builder<PasswordCreate.State.Content, PasswordCreate.Action>
) : suspend () -> PasswordCreate.Action {

    override suspend fun invoke(): PasswordCreate.Action {
        // As in the non-retry path, the builder's state is read when invoked, not when this lambda
        // is built.
        return logic.showState(content.state)
    }
}
