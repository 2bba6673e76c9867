/*
 * Declares the suspend calls the e-mail confirmation logic makes. Each call takes the current
 * input and returns an EmailConfirm.Action to be handled next. A single-method logger takes named
 * outcome events and is optional where it is injected.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

interface BaseEmailConfirmInteractor {
    suspend fun checkExpiration(processType: ProcessType, processId: String, expireAt: OffsetDateTime?): EmailConfirm.Action
    suspend fun validateCode(code: String, secretLength: Int): EmailConfirm.Action
    suspend fun confirmEmail(code: String, action: EmailConfirm.Action.Submit): EmailConfirm.Action
    suspend fun confirmEmailResend(action: EmailConfirm.Action.Retry): EmailConfirm.Action
    suspend fun confirmEmailForgot(action: EmailConfirm.Action.Forgot): EmailConfirm.Action
}

/** Logs the outcomes of the e-mail confirmation. */
fun interface EmailConfirmAnalyticsLogger {
    fun log(event: String)
}
