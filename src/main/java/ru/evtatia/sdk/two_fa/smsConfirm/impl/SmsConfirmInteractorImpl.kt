/*
 * Turns SMS code input and repository results into SmsConfirm actions. checkCode decides by length
 * alone, while confirmCode and startAuthSession call AuthenticatorRepository and fold each result
 * into a success or failure action.
 */
package ru.evtatia.sdk.two_fa.smsConfirm.impl

import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.SmsConfirm

internal class SmsConfirmInteractorImpl(
    private val repository: AuthenticatorRepository
) : SmsConfirmInteractor {

    override suspend fun checkCode(code: String, codeLength: Int): SmsConfirm.Action {
        // Only an exact length match leads to confirmation. With codeLength 6, "1234" gives
        // UpdateCode and "123456" gives ConfirmCode. The digits themselves are not checked here.
        return if (code.length == codeLength) SmsConfirm.Action.ConfirmCode(code) else SmsConfirm.Action.UpdateCode(code)
    }

    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): SmsConfirm.Action {
        return repository.checkAuthSession(processId, code)
            .fold(
                onSuccess = {
                    SmsConfirm.Action.ConfirmSuccess
                },
                onFailure = {
                    val failure = it as Failure
                    when (failure) {
                        is RulesViolationFailure.InvalidSecretFailure -> {
                            // Only a wrong code uses up an attempt, so attemptsLeft 3 becomes 2.
                            SmsConfirm.Action.ConfirmFail(failure, attemptsLeft - 1)
                        }
                        is RulesViolationFailure -> {
                            // Other rule violations leave the attempt count unchanged.
                            SmsConfirm.Action.ConfirmFail(failure, attemptsLeft)
                        }
                        else -> {
                            // Any other failure is reported as technical, with no attempt count.
                            SmsConfirm.Action.TechnicalFail(failure)
                        }
                    }
                }
            )
    }

    override suspend fun startAuthSession(processId: String): SmsConfirm.Action {
        // Requests an SMS session, and a success value is cast to SessionSms.
        return repository.startAuthSession(processId, SessionType.SMS)
            .fold(
                onSuccess = {
                    SmsConfirm.Action.SessionStartSuccess(it as SessionSms)
                },
                onFailure = {
                    SmsConfirm.Action.SessionStartFail(it as Failure)
                }
            )
    }
}
