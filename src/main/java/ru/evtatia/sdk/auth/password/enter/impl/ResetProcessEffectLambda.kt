/*
 * Sends the data-free ResetProcess effect through the business logic's showEffect, and returns
 * Unit.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

class ResetProcessEffectLambda(
    private val logic: PasswordEnterBusinessLogic
) {

    suspend operator fun invoke() {
        with(logic) {
            showEffect(
                PasswordEnter.Effect.ResetProcess
            )
        }
    }
}
