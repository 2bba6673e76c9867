/*
 * Emits ShowValidations via the business logic with both validity values from the constructor
 * action.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action

internal class ShowValidationsCoroutine(
    private val logic: PasswordCreateBusinessLogic,
    private val action: Action,
) {
    suspend operator fun invoke() {
        // Both casts require the action to be PasswordsIsInvalid; any other Action throws
        // ClassCastException.
        logic.showEffect(PasswordCreate.Effect.ShowValidations(
            isValidFirstPassword = (action as Action.PasswordsIsInvalid).isValidFirstPassword,
            isValidSecondPassword = (action as Action.PasswordsIsInvalid).isValidSecondPassword
        ))
    }
}
