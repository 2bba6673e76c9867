/*
 * Defers a call to the interactor's confirmEmailResend until invoked, using the logic and action
 * captured at construction.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ConfirmResendLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
) {
    /**
     * The cast throws ClassCastException unless the action is EmailConfirm.Action.Retry.
     */
    suspend operator fun invoke() =
        logic.interactor.confirmEmailResend(action as EmailConfirm.Action.Retry)
}
