/*
 * Asks the interactor to confirm the email for the action's process and returns whatever that call
 * yields.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ConfirmEmailStep(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action
) {

    suspend fun execute(): Any {
        // The action must be ConfirmEmail, or the cast throws.
        return logic.interactor.registrationConfirmEmail(
            (action as EmailEnter.Action.ConfirmEmail).processId
        )
    }
}
