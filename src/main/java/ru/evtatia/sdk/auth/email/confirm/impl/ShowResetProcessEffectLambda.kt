/*
 * Emits the ResetProcess effect through the business logic on each call, without reading any
 * action or state.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ShowResetProcessEffectLambda(
    val businessLogic: EmailConfirmBusinessLogic
) {
    suspend operator fun invoke() {
        businessLogic.showEffect(EmailConfirm.Effect.ResetProcess)
    }
}
