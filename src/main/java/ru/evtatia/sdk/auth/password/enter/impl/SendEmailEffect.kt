/*
 * Emits the fixed SendEmail effect through the business logic each time it is invoked.
 */
package ru.evtatia.sdk.auth.password.enter.impl

import ru.evtatia.sdk.auth.password.enter.PasswordEnter

internal class SendEmailEffect(
    private val logic: PasswordEnterBusinessLogic
) {

    suspend operator fun invoke() {
        logic.showEffect(PasswordEnter.Effect.SendEmail)
    }
}
