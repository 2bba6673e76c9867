/*
 * Sends the code held by a Valid state, together with the Submit action, to the interactor's
 * confirmEmail.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ConfirmEmailLambda(
    val businessLogic: EmailConfirmBusinessLogic,
    val validState: EmailConfirm.State.Valid,
    val action: EmailConfirm.Action
) {
    /**
     * Any action other than Submit throws ClassCastException.
     */
    suspend operator fun invoke() =
        businessLogic.interactor.confirmEmail(validState.code, action as EmailConfirm.Action.Submit)
}
