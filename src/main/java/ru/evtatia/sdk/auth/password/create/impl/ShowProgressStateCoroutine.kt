/*
 * Hands stateAction.a to the business logic's showState; the a_2 value is typed over
 * State.Progress and Action and fixed at construction.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action
import ru.evtatia.sdk.auth.password.create.PasswordCreate.State
import ru.evtatia.sdk.march.i.a_2

internal class ShowProgressStateCoroutine(
    private val logic: PasswordCreateBusinessLogic,
    private val stateAction: a_2<State.Progress, Action>,
) {
    suspend operator fun invoke() = logic.showState(stateAction.a)
}
