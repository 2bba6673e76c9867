/*
 * Submits a login identifier through the login repository, retries while the server asks to repeat
 * the request later, and maps the outcome to a LoginEnter action. The expiry check compares the
 * deadline with the time from the server time repository, not with the device clock. Waits between
 * retries suspend the coroutine rather than block a thread.
 */
package ru.evtatia.sdk.auth.api.login.impl

import kotlinx.coroutines.delay
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Failure
import ru.evtatia.sdk.auth.api.model.TechnicalFailure
import ru.evtatia.sdk.auth.api.model.toFailure
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository

internal class LoginEnterInteractorImpl(
    private val loginRepository: LoginRepository,
    private val serverTimeRepository: ServerTimeRepository
): LoginEnterInteractor {

    override suspend fun checkExpiration(processId: String, expireAt: OffsetDateTime): LoginEnter.Action {
        // The check is strictly after, so a deadline equal to the current server time already
        // counts as expired.
        return if (expireAt.isAfter(serverTimeRepository.getCurrentDateTime())) {
            LoginEnter.Action.Submit(processId)
        } else {
            LoginEnter.Action.Expired
        }
    }

    override suspend fun enterIdentifier(value: String, processId: String): LoginEnter.Action {
        var attemptCount = 1

        // attemptCount starts at 1 and grows only on a retry, so at most five requests are sent:
        // attempts 1 to 4 may retry, and the fifth returns whatever it receives.
        while (attemptCount < 6) {
            val requestResult = loginRepository.enterIdentifier(processId, LoginEnterIdentifierRequest(value))

            // Only an error response carrying ErrorProcessingRequest leads to a retry; success,
            // other errors and exceptions fall through to the returns below.
            val response = requestResult.getOrNull() as? LoginEnterIdentifierErrorResponse
            val error = response?.error

            // The server asks to repeat the request later: wait and retry, up to the fifth attempt
            if (error is ErrorProcessingRequest && attemptCount < 5) {
                // delay treats retryAfter as milliseconds, and a missing value retries without
                // waiting.
                delay(error.retryAfter?.toLong() ?: 0L)
                attemptCount++
                continue
            }

            val exception = requestResult.exceptionOrNull()
            if (exception != null) {
                return LoginEnter.Action.LoginEnterFailure(
                    failure = exception as Failure
                )
            }

            // This line is reached only when the result holds no exception.
            return when (val response = requestResult.getOrNull()!!) {
                is LoginEnterIdentifierSuccessResponse -> {
                    LoginEnter.Action.EnterIdentifierSuccess(response.process)
                }
                is LoginEnterIdentifierErrorResponse -> {
                    LoginEnter.Action.LoginEnterFailure(
                        failure = response.error.toFailure()
                    )
                }
            }
        }

        return LoginEnter.Action.LoginEnterFailure(TechnicalFailure())
    }
}
