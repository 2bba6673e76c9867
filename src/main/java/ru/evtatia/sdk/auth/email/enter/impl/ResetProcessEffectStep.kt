/*
 * Emits the ResetProcess effect through the business logic and reads no action or state.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal class ResetProcessEffectStep(private val logic: EmailEnterBusinessLogic) {

    suspend fun execute() {
        logic.showEffect(EmailEnter.Effect.ResetProcess)
    }
}
