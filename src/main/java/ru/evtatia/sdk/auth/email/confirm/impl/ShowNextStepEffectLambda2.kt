/*
 * Emits a ShowNextStep effect that carries the process taken from the stored action.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ShowNextStepEffectLambda2(
    private val businessLogic: EmailConfirmBusinessLogic,
    private val action: EmailConfirm.Action
) {

    suspend operator fun invoke() {
        // The action must be ForgotEmailSuccess; any other action throws ClassCastException before
        // showEffect is called.
        businessLogic.showEffect(EmailConfirm.Effect.ShowNextStep((action as EmailConfirm.Action.ForgotEmailSuccess).process))
    }
}
