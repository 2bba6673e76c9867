/*
 * Shows the Content state held by a LogicResult builder through the business logic's showState.
 * The builder's state is read each time invoke runs, not when the object is built.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.march.LogicResult

class ShowContentStateAfterEnterLambda(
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
