/*
 * Declares the suspend calls the e-mail entry logic makes. Each returns an EmailEnter.Action for
 * the logic to handle next, and the logger receives named outcome events.
 */
package ru.evtatia.sdk.auth.email.enter.impl

import ru.evtatia.sdk.auth.email.enter.EmailEnter

internal interface BaseEmailEnterInteractor {
    suspend fun checkExpiration(action: EmailEnter.Action.CheckExpiration): EmailEnter.Action
    suspend fun validateEmail(email: String): EmailEnter.Action
    suspend fun sendEmail(action: EmailEnter.Action.SendEmail, email: String): EmailEnter.Action
    suspend fun registrationConfirmEmail(processId: String): EmailEnter.Action
}

/** Logs the outcomes of the e-mail entry. */
fun interface EmailEnterAnalyticsLogger {
    fun log(event: String)
}
