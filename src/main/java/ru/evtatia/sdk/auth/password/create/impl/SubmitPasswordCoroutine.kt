/*
 * Passes the Submit action and content's firstPassword to the interactor's submitPassword,
 * returning its result.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action
import ru.evtatia.sdk.auth.password.create.PasswordCreate.State

internal class SubmitPasswordCoroutine(
    private val action: Action,
    private val content: State.Content,
    private val logic: PasswordCreateBusinessLogic,
) {
    /**
     * The cast throws ClassCastException unless the action is Submit.
     */
    suspend operator fun invoke() =
        logic.interactor.submitPassword((action as Action.Submit), content.firstPassword)
}
