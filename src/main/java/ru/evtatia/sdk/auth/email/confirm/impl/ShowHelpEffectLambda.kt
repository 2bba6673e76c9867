/*
 * Emits the constant ShowHelp effect through logic.showEffect on each invocation, with no action
 * input.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowHelpEffectLambda(
        val logic: EmailConfirmBusinessLogic
) {
    suspend operator fun invoke() = logic.showEffect(EmailConfirm.Effect.ShowHelp)
}
