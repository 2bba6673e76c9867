/*
 * Pushes the Progress state from a LogicResult builder to the business logic's showState. The
 * builder's type allows only a Progress state here, and the state is read when invoke runs.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.LogicResult

class ShowProgressStateLambda(
    private val logic: PasswordEnterBusinessLogic,
    private val stateAndAction: LogicResult.Builder<PasswordEnter.State.Progress, PasswordEnter.Action>
) {

    // Returns whatever showState produces.
    suspend operator fun invoke() =
        with(logic) {
            showState(
                stateAndAction.state
            )
        }
}
