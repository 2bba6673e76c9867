/*
 * Implements the e-mail confirmation's calls on the authenticator repository, turning each call's
 * Result into the action the confirmation steps handle next.
 */
package ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl

import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.emailConfirm.EmailConfirm
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

internal class EmailConfirmInteractorImpl(
    private val repository: AuthenticatorRepository
) : EmailConfirmInteractor {

    /**
     * Only the length is compared: for codeLength 6, "1234" gives UpdateCode, "123456" gives
     * ConfirmCode, and a seven-digit code gives UpdateCode too.
     */
    override suspend fun validateCode(code: String, codeLength: Int): EmailConfirm.Action =
        if (code.length == codeLength) EmailConfirm.Action.ConfirmCode(code) else EmailConfirm.Action.UpdateCode(code)

    /**
     * For attemptsLeft 3, a wrong code gives ConfirmFail with 2, another rules violation
     * ConfirmFail with 3, and any other failure TechnicalFailure, which sends the user back to
     * Content.
     */
    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): EmailConfirm.Action =
        repository.checkAuthSession(processId, code).fold(
            onSuccess = { EmailConfirm.Action.ConfirmSuccess },
            onFailure = {
                when (val failure = it as Failure) {
                    // Only a wrong code spends an attempt.
                    is RulesViolationFailure.InvalidSecretFailure -> EmailConfirm.Action.ConfirmFail(failure, attemptsLeft - 1)
                    is RulesViolationFailure -> EmailConfirm.Action.ConfirmFail(failure, attemptsLeft)
                    else -> EmailConfirm.Action.TechnicalFailure(failure)
                }
            }
        )

    /**
     * Always asks for an e-mail session, so a success is read as SessionEmail.
     */
    override suspend fun startAuthSession(processId: String): EmailConfirm.Action =
        repository.startAuthSession(processId, SessionType.EMAIL).fold(
            onSuccess = { EmailConfirm.Action.SessionStartSuccess(it as SessionEmail) },
            onFailure = { EmailConfirm.Action.SessionStartFail(it as Failure) }
        )
}
