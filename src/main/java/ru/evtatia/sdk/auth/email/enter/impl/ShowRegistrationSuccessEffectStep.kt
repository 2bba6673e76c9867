/*
 * Takes the process from a ConfirmEmailSuccess action and emits it as a ShowNextRegistrationStep
 * effect; the cast throws for any other action type.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ShowRegistrationSuccessEffectStep(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action
) {

    suspend fun execute() {
        logic.showEffect(
            EmailEnter.Effect.ShowNextRegistrationStep(
                (action as EmailEnter.Action.ConfirmEmailSuccess).process
            )
        )
    }
}
