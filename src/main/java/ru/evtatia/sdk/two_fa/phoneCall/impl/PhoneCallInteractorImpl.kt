/*
 * Turns the phone-call confirmation steps into screen actions by calling the authenticator
 * repository. checkCode yields ConfirmCode once the typed code reaches the expected length.
 * confirmCode asks the repository to check the session and maps the result to success, a rule
 * failure carrying the attempts left, or a technical failure. Starting a session also reads the
 * auth context to offer one other session type, and nextAvailableSessionOption turns that choice
 * into an open action or a failure.
 */
package ru.evtatia.sdk.two_fa.phoneCall.impl

import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.Failure
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.exception.TechnicalFailure
import ru.evtatia.sdk.two_fa.phoneCall.PhoneCall
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

internal class PhoneCallInteractorImpl(
    private val repository: AuthenticatorRepository
) : PhoneCallInteractor {

    /**
     * The test is equality. For example, with codeLength 4, "123" gives UpdateCode, "1234" gives
     * ConfirmCode, and a five-digit code also gives UpdateCode.
     */
    override suspend fun checkCode(code: String, codeLength: Int): PhoneCall.Action =
        if (code.length == codeLength) PhoneCall.Action.ConfirmCode(code) else PhoneCall.Action.UpdateCode(code)

    /**
     * Every failure from the repository is cast to Failure. For example, with attemptsLeft 3, a
     * wrong code gives ConfirmFail with 2, while any other rule violation keeps 3.
     */
    override suspend fun confirmCode(processId: String, code: String, attemptsLeft: Int): PhoneCall.Action =
        repository.checkAuthSession(processId, code).fold(
            onSuccess = { PhoneCall.Action.ConfirmSuccess },
            onFailure = {
                when (val failure = it as Failure) {
                    // Only a wrong code spends an attempt.
                    is RulesViolationFailure.InvalidSecretFailure -> PhoneCall.Action.ConfirmFail(failure, attemptsLeft - 1)
                    is RulesViolationFailure -> PhoneCall.Action.ConfirmFail(failure, attemptsLeft)
                    else -> PhoneCall.Action.TechnicalFail(failure)
                }
            }
        )

    override suspend fun startAuthSession(processId: String): PhoneCall.Action {
        // A failed start returns SessionStartFail at once, and the context is then not fetched.
        val session = repository.startAuthSession(processId, SessionType.PHONE_CALL)
            .getOrElse { return PhoneCall.Action.SessionStartFail(it as Failure) }
        // Without the context the call still works; only the other way stays hidden.
        val next = repository.getAuthContext(processId).getOrNull()
            ?.availableSessionTypes?.firstOrNull { it != SessionType.PHONE_CALL }
        // next is the first listed type other than PHONE_CALL, or null when the context fails or
        // lists none. The session is cast, so the repository must return a SessionPhoneCall for
        // this type.
        return PhoneCall.Action.SessionStartSuccess(session as SessionPhoneCall, next)
    }

    override suspend fun nextAvailableSessionOption(nextSessionType: SessionType?): PhoneCall.Action =
        if (nextSessionType != null) PhoneCall.Action.OpenNextAvailableSession
        else PhoneCall.Action.TechnicalFail(TechnicalFailure("no other session type"))
}
