/*
 * Emits a ShowNextRegistrationStep effect built from the process of a SendEmailRegistrationSuccess
 * action; any other action subtype makes the cast throw ClassCastException.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ShowNextRegistrationStepEffectStep(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action
) {

    suspend fun execute() {
        logic.showEffect(
            EmailEnter.Effect.ShowNextRegistrationStep(
                (action as EmailEnter.Action.SendEmailRegistrationSuccess).process
            )
        )
    }
}
