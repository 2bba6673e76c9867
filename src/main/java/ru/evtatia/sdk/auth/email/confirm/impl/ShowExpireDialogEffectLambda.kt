/*
 * Emits the fixed ShowExpireDialog effect through the shared business logic when invoked. The call
 * takes no arguments and reads no state.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class ShowExpireDialogEffectLambda(
    private val businessLogic: EmailConfirmBusinessLogic
) {

    suspend operator fun invoke() {
        businessLogic.showEffect(EmailConfirm.Effect.ShowExpireDialog)
    }
}
