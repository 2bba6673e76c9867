/*
 * Emits the constant ToEmailEntered effect through logic.showEffect each time this object is
 * invoked.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

class ToEmailEnteredEffectLambda(
        val logic: EmailConfirmBusinessLogic
) {
    suspend operator fun invoke() = logic.showEffect(EmailConfirm.Effect.ToEmailEntered)
}
