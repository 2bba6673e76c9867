package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action

/**
 * Validates the email of a change email action.
 *
 * @property logic The core business logic for email enter processing.
 * @property action The action to be performed to change the email.
 */
internal class ChangeEmailValidation(
    private val logic: EmailEnterBusinessLogic,
    private val action: Action
) {
    /**
     * Throws ClassCastException unless the action is ChangeEmail, so build this only for that
     * action.
     */
    suspend operator fun invoke(): Action = logic.interactor.validateEmail((action as Action.ChangeEmail).email)
}
