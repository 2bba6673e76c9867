/*
 * Shows the Content state from the LogicResult builder through the business logic's showState
 * after recovery. The state is read only when invoke runs.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.LogicResult

class ShowContentStateAfterRecoveryLambda(
    private val logic: PasswordEnterBusinessLogic,
    private val stateAndAction: LogicResult.Builder<PasswordEnter.State.Content, PasswordEnter.Action>
) {

    suspend operator fun invoke() =
        with(logic) {
            showState(
                stateAndAction.state
            )
        }
}
