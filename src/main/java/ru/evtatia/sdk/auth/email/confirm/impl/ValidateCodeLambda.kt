/*
 * Defers the interactor's validateCode call until invoked, taking the code and secretLength from
 * the captured action.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ValidateCodeLambda(
    private val logic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action,
) {
    /**
     * The cast in the first argument smart-casts the private val action, which lets the second
     * argument read secretLength; other action types throw ClassCastException.
     */
    suspend operator fun invoke() =
        logic.interactor.validateCode(
            (action as EmailConfirm.Action.CodeChanged).code,
            action.secretLength
        )
}
