/*
 * Runs the SMS-confirmation logic against a fake AuthenticatorRepository whose session has
 * codeLength 4 and attemptsLeft 3 and which accepts only 1234. runtime() wraps the repository in
 * SmsConfirmInteractorImpl. It assembles the initial value from i.a_2 given State.Init("process"),
 * two e.a calls on that builder, and i(builder.b, builder.a); the second e.a call starts the auth
 * session through the interactor. One test types a partial code, sees it kept in Content, and then
 * finishes with ConfirmSuccess. The other sees a wrong full code turn into an Error state with one
 * attempt fewer.
 */
package ru.evtatia.sdk.two_fa.smsConfirm

import android.os.Looper
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i
import ru.evtatia.sdk.march.j
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionSms
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmBusinessLogic
import ru.evtatia.sdk.two_fa.smsConfirm.impl.SmsConfirmInteractorImpl

@RunWith(RobolectricTestRunner::class)
class SmsConfirmRuntimeTest {

    /**
     * One shared instance, so the expected Error state compares equal to the failure the
     * repository returns.
     */
    private val wrong = RulesViolationFailure.InvalidSecretFailure()

    private val repository = object : AuthenticatorRepository {
        override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> = error("unused")
        override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> = error("unused")
        override suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session> =
            Result.success(SessionSms(codeLength = 4, attemptsLeft = 3))
        override suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String> =
            if (secret == "1234") Result.success("ok") else Result.failure(wrong)
    }

    /**
     * The declared return type gives c.a its type arguments, so the call does not have to name
     * them.
     */
    private fun runtime(): j<SmsConfirm.State, SmsConfirm.Action, SmsConfirm.Effect> {
        val interactor = SmsConfirmInteractorImpl(repository)
        return c.a(
            "SmsConfirm",
            {
                val builder = i.a_2<SmsConfirm.State, SmsConfirm.Action>(SmsConfirm.State.Init("process"))
                e.a(builder) { a(builder.a) }
                e.a(builder) { interactor.startAuthSession("process") }
                i(builder.b, builder.a)
            },
            { SmsConfirmBusinessLogic(a, b, c, interactor) }
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun sessionStartsThenTheRightCodeFinishes() {
        val runtime = runtime()
        idle()
        assertEquals(SmsConfirm.State.Content("process", SessionSms(4, 3)), runtime.b.value)

        // The cast to Content requires that a two-character code only be stored in the state and
        // not turn it into Error.
        runtime.h(SmsConfirm.Action.CodeChanged("12"))
        idle()
        assertEquals("12", (runtime.b.value as SmsConfirm.State.Content).code)

        runtime.h(SmsConfirm.Action.CodeChanged("1234"))
        idle()
        // The full right code is expected to make ConfirmSuccess the first effect read from
        // runtime.d.
        assertEquals(SmsConfirm.Effect.ConfirmSuccess, runBlocking { runtime.d.first() })
    }

    @Test
    fun aWrongCodeShowsTheErrorWithOneAttemptLess() {
        val runtime = runtime()
        idle()
        runtime.h(SmsConfirm.Action.CodeChanged("9999"))
        idle()
        // The full-length wrong code is expected to keep both the typed code and the failure, and
        // to lower attemptsLeft from 3 to 2.
        assertEquals(
            SmsConfirm.State.Error("process", SessionSms(4, 2), "9999", wrong),
            runtime.b.value
        )
    }
}
