package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter.Action

/**
 * Calls the interactor to check the expiration of the process.
 *
 * @property logic The core business logic for email enter processing.
 * @property action The action to be performed.
 */
internal class CheckExpirationCall(
    private val logic: EmailEnterBusinessLogic,
    private val action: Action
) {
    /**
     * Throws ClassCastException unless the action is CheckExpiration. The result is either
     * SendEmail or Expired.
     */
    suspend operator fun invoke(): Action =
        logic.interactor.checkExpiration(action as Action.CheckExpiration)
}
