/*
 * Turns repository and server-time results into EmailConfirm actions for the confirmation logic.
 * Expiry is checked against the server clock, and the code format is checked locally. Each
 * repository call's Result is folded into a success action or a failure action, with the throwable
 * first mapped to a Failure by toFailure.
 */
package ru.evtatia.sdk.auth.email.confirm.impl

import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.email.EmailRepository
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.InvalidSecretFailure
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm

internal class EmailConfirmInteractorImpl(
    private val serverTimeRepository: ServerTimeRepository,
    private val repository: EmailRepository
) : BaseEmailConfirmInteractor {

    // As the e-mail entry: a null expiry never expires, the server's time decides.
    override suspend fun checkExpiration(processType: ProcessType, processId: String, expireAt: OffsetDateTime?): EmailConfirm.Action =
        if (expireAt == null || !expireAt.isBefore(serverTimeRepository.getCurrentDateTime())) {
            EmailConfirm.Action.Submit(processType, processId)
        } else {
            EmailConfirm.Action.Expired
        }

    /**
     * With secretLength 6, "012345" is valid while "01234" and "01234a" are not; isDigit also
     * accepts non-ASCII digits.
     */
    override suspend fun validateCode(code: String, secretLength: Int): EmailConfirm.Action =
        EmailConfirm.Action.CodeValidated(code, secretLength, code.length == secretLength && code.all(Char::isDigit))

    /**
     * Only InvalidSecretFailure counts as a wrong code and gives ConfirmEmailFail; every other
     * failure becomes ConfirmEmailTechnicalError.
     */
    override suspend fun confirmEmail(code: String, action: EmailConfirm.Action.Submit): EmailConfirm.Action =
        repository.confirmEmail(action.processId, code).fold(
            onSuccess = { EmailConfirm.Action.ConfirmEmailSuccess(it) },
            onFailure = {
                val failure = it.toFailure()
                if (failure is InvalidSecretFailure) EmailConfirm.Action.ConfirmEmailFail(failure)
                else EmailConfirm.Action.ConfirmEmailTechnicalError(failure)
            }
        )

    override suspend fun confirmEmailResend(action: EmailConfirm.Action.Retry): EmailConfirm.Action =
        repository.resendEmail(action.processId).fold(
            onSuccess = { EmailConfirm.Action.RetrySuccess },
            onFailure = { EmailConfirm.Action.ConfirmEmailTechnicalError(it.toFailure()) }
        )

    override suspend fun confirmEmailForgot(action: EmailConfirm.Action.Forgot): EmailConfirm.Action =
        repository.forgotEmail(action.processId).fold(
            onSuccess = { EmailConfirm.Action.ForgotEmailSuccess(it) },
            onFailure = { EmailConfirm.Action.ConfirmEmailTechnicalError(it.toFailure()) }
        )

    /**
     * A Failure passes through as it is; any other Throwable is wrapped in TechnicalFailure with
     * its message, which may be null.
     */
    private fun Throwable.toFailure() = this as? Failure ?: TechnicalFailure(message)
}
