/*
 * When invoked, hands the builder's content state to the business logic's showState and returns
 * the action it yields.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.march.Output

/** Shows the content state held by the output builder. */
class ShowContentStateLambda(
    private val logic: PasswordCreateBusinessLogic,
    private val content: Output.Builder<PasswordCreate.State.Content, PasswordCreate.Action>
) : suspend () -> PasswordCreate.Action {

    override suspend fun invoke(): PasswordCreate.Action {
        // Reads the state at call time, not when this object is built.
        return logic.showState(content.state)
    }
}
