/*
 * Turns a SendEmailSuccess action's process into a ShowNextStep effect and emits it through the
 * business logic; any other action type fails the cast.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ShowNextStepEffectStep(
    private val logic: EmailEnterBusinessLogic,
    private val action: EmailEnter.Action
) {

    suspend fun execute() {
        logic.showEffect(
            EmailEnter.Effect.ShowNextStep(
                (action as EmailEnter.Action.SendEmailSuccess).process
            )
        )
    }
}
