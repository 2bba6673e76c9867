/*
 * Takes the process from a ConfirmEmailSuccess action and emits it as a ShowNextStep effect; any
 * other action makes the cast throw.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowNextStepEffectLambda(
        val logic: EmailConfirmBusinessLogic,
        val action: EmailConfirm.Action
) {
    suspend operator fun invoke() = logic.showEffect(EmailConfirm.Effect.ShowNextStep((action as EmailConfirm.Action.ConfirmEmailSuccess).process))
}
