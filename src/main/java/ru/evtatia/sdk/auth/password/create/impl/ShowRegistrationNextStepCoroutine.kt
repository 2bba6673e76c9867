/*
 * Emits a ShowRegistrationNextStep effect via the business logic, carrying process from the
 * constructor action.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action

internal class ShowRegistrationNextStepCoroutine(
    private val logic: PasswordCreateBusinessLogic,
    private val action: Action,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the action is RegistrationSetPasswordSuccess.
        logic.showEffect(PasswordCreate.Effect.ShowRegistrationNextStep(
            process = (action as Action.RegistrationSetPasswordSuccess).process
        ))
    }
}
