/*
 * Hands the stored action to logic.interactor.confirmEmailForgot when invoked; any action other
 * than EmailConfirm.Action.Forgot makes the cast throw.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ConfirmEmailForgotLambda(
        val logic: EmailConfirmBusinessLogic,
        val action: EmailConfirm.Action

) {
    suspend operator fun invoke() = logic.interactor.confirmEmailForgot(action as EmailConfirm.Action.Forgot)
}
