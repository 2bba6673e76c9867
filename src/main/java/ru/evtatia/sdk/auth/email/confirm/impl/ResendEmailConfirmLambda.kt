/*
 * Asks the interactor to resend the confirmation email for a Retry action; any other Action
 * subtype throws ClassCastException.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ResendEmailConfirmLambda(
    val businessLogic: EmailConfirmBusinessLogic,
    val action: EmailConfirm.Action
) {
    suspend operator fun invoke() = businessLogic.interactor.confirmEmailResend(action as EmailConfirm.Action.Retry)
}
