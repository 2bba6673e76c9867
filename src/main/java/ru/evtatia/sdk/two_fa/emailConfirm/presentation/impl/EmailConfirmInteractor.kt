package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm

/** Business calls of the e-mail confirmation (2FA by e-mail code). */
internal interface EmailConfirmInteractor {

    /** ConfirmCode once the code has the session's length, UpdateCode before that. */
    suspend fun validateCode(code: String, codeLength: Int): EmailConfirm.Action

    suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): EmailConfirm.Action

    suspend fun startAuthSession(processId: String): EmailConfirm.Action
}
