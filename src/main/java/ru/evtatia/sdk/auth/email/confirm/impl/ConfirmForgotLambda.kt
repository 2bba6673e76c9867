/*
 * Defers a call to the interactor's confirmEmailForgot until invoked, using the logic and action
 * captured at construction.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ConfirmForgotLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
) {
    /**
     * The cast throws ClassCastException unless the action is EmailConfirm.Action.Forgot.
     */
    suspend operator fun invoke() =
        logic.interactor.confirmEmailForgot(action as EmailConfirm.Action.Forgot)
}
