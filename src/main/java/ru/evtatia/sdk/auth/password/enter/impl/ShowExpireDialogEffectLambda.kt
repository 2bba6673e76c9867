/*
 * Sends the ShowExpireDialog effect through the business logic's showEffect; it carries no payload
 * and returns Unit.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

class ShowExpireDialogEffectLambda(
    private val logic: PasswordEnterBusinessLogic
) {

    suspend operator fun invoke() {
        with(logic) {
            showEffect(
                PasswordEnter.Effect.ShowExpireDialog
            )
        }
    }
}
