/*
 * Runs businessLogic.interactor.validateCode on the code and secretLength of the stored action and
 * returns its result.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ValidateCodeLambda3(
    private val businessLogic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action
) {

    suspend operator fun invoke(): Any? {
        // Both casts require the action to be CodeChanged; any other type throws
        // ClassCastException before validateCode runs.
        return businessLogic.interactor.validateCode(
            code = (action as EmailConfirm.Action.CodeChanged).code,
            secretLength = (action as EmailConfirm.Action.CodeChanged).secretLength
        )
    }
}
