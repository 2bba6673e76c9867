/*
 * Emits a ShowNextStep effect via the business logic, carrying process from the constructor
 * action.
 */
package ru.evtatia.sdk.auth.password.create.impl

import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.password.create.PasswordCreate.Action

internal class ShowNextStepCoroutine(
    private val logic: PasswordCreateBusinessLogic,
    private val action: Action,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the action is SetPasswordSuccess.
        logic.showEffect(PasswordCreate.Effect.ShowNextStep(
            process = (action as Action.SetPasswordSuccess).process
        ))
    }
}
