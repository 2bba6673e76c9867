/*
 * Checks that the login identifier step asks again after an error-processing response and then
 * proceeds. The fake enterIdentifier appends every identifier it receives to sent and picks its
 * reply by the number of calls so far. The first call gets a LoginEnterIdentifierErrorResponse
 * wrapped in a successful Result, and any later call gets a success carrying the PASSWORD_ENTER
 * process. The test expects one ShowNextStep effect, two identical requests and a Content state
 * holding only the value.
 */
package ru.evtatia.sdk.auth.login

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneOffset
import ru.evtatia.sdk.auth.api.login.LoginEnter
import ru.evtatia.sdk.auth.api.login.LoginRepository
import ru.evtatia.sdk.auth.api.login.impl.LoginEnterInteractorImpl
import ru.evtatia.sdk.auth.api.login.impl.LoginEnterViewModelFactory
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierErrorResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierRequest
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierResponse
import ru.evtatia.sdk.auth.api.login.method.LoginEnterIdentifierSuccessResponse
import ru.evtatia.sdk.auth.api.model.ErrorProcessingRequest
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.march.j

@RunWith(RobolectricTestRunner::class)
class LoginEnterRuntimeTest {

    private val now = OffsetDateTime.of(2026, 1, 1, 12, 0, 0, 0, ZoneOffset.UTC)
    private val next = Process("p", ProcessType.LOGIN, ProcessStep.PASSWORD_ENTER)
    private val sent = mutableListOf<String>()

    private val repository = object : LoginRepository {
        override suspend fun enterIdentifier(processId: String, request: LoginEnterIdentifierRequest): Result<LoginEnterIdentifierResponse> {
            // Appending before the size check makes the first call see size 1 and the second see
            // size 2.
            sent += request.identifier
            // The server is busy the first time and answers the second.
            return Result.success(
                if (sent.size == 1) LoginEnterIdentifierErrorResponse(ErrorProcessingRequest())
                else LoginEnterIdentifierSuccessResponse(next)
            )
        }
    }
    private val serverTime = object : ServerTimeRepository {
        override suspend fun getCurrentDateTime() = now
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aBusyServerIsAskedAgainAndTheProcessGoesOn() {
        val runtime = LoginEnterViewModelFactory(LoginEnterInteractorImpl(repository, serverTime), null)
            .create(j::class.java) as j<LoginEnter.State, LoginEnter.Action, LoginEnter.Effect>
        idle()
        runtime.h(LoginEnter.Action.ChangeValue("anna@shop.ru"))
        idle()
        // The time given is three minutes after the pinned server time, so the check is expected
        // to pass and trigger the request.
        runtime.h(LoginEnter.Action.CheckExpiration("p", now.plusMinutes(3)))
        idle()
        assertEquals(LoginEnter.Effect.ShowNextStep(next), runBlocking { runtime.d.first() })
        // Two equal entries show that the same identifier went out again after the error response.
        assertEquals(listOf("anna@shop.ru", "anna@shop.ru"), sent)
        assertEquals(LoginEnter.State.Content("anna@shop.ru"), runtime.b.value)
    }
}
