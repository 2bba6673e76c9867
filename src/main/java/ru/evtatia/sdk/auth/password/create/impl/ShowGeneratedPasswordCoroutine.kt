/*
 * Emits a ShowGeneratedPassword effect via the business logic, carrying the constructor action's
 * password.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action

internal class ShowGeneratedPasswordCoroutine(
    private val logic: PasswordCreateBusinessLogic,
    private val action: Action,
) {
    suspend operator fun invoke() {
        // The cast throws ClassCastException unless the action is SetGeneratedPassword.
        logic.showEffect(PasswordCreate.Effect.ShowGeneratedPassword(
            password = (action as Action.SetGeneratedPassword).password
        ))
    }
}
