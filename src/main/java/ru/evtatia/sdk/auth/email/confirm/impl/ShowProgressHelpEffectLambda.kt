/*
 * Emits the fixed ShowHelp effect through the business logic; it reads no state or arguments.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ShowProgressHelpEffectLambda(
    private val businessLogic: EmailConfirmBusinessLogic
) {

    suspend operator fun invoke() {
        businessLogic.showEffect(EmailConfirm.Effect.ShowHelp)
    }
}
