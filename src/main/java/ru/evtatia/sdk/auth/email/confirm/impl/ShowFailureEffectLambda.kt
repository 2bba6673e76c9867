/*
 * Wraps the failure from a ConfirmEmailTechnicalError action in a ShowFailure effect and emits it
 * via logic.showEffect; other actions fail the cast.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowFailureEffectLambda(
        val logic: EmailConfirmBusinessLogic,
        val action: EmailConfirm.Action

) {
    suspend operator fun invoke() = logic.showEffect(EmailConfirm.Effect.ShowFailure((action as EmailConfirm.Action.ConfirmEmailTechnicalError).failure))
}
