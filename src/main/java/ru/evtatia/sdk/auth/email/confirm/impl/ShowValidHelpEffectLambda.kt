/*
 * Emits ShowHelp through the business logic, the same call ShowProgressHelpEffectLambda makes.
 * Invocation takes no input.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ShowValidHelpEffectLambda(
    private val businessLogic: EmailConfirmBusinessLogic
) {

    suspend operator fun invoke() {
        businessLogic.showEffect(EmailConfirm.Effect.ShowHelp)
    }
}
