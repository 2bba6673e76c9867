/*
 * Drives the email-confirmation logic through one wrong code and then the right one, against a
 * fake AuthenticatorRepository. The initial value is assembled from i.a_2 given State.Init("p"),
 * two e.a calls on that builder, and i(builder.b, builder.a); the second e.a call starts the auth
 * session through the interactor. The repository starts an email session with codeLength 6 and
 * attemptsLeft 3 and accepts only 123456. Any other secret fails with the shared
 * InvalidSecretFailure instance, so the Error state can be compared by equality.
 */
package ru.evtatia.sdk.two_fa.emailConfirm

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
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionEmail
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.exception.RulesViolationFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmBusinessLogic
import ru.evtatia.sdk.two_fa.emailConfirm.presentation.impl.EmailConfirmInteractorImpl

@RunWith(RobolectricTestRunner::class)
class EmailConfirmRuntimeTest {

    /**
     * One shared instance, so the expected Error state holds the very failure the repository
     * returns and compares equal to it.
     */
    private val wrong = RulesViolationFailure.InvalidSecretFailure()

    private val repository = object : AuthenticatorRepository {
        // error() throws IllegalStateException, so if the flow ever reaches these two calls the
        // test fails.
        override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> = error("unused")
        override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> = error("unused")
        override suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session> =
            Result.success(SessionEmail(codeLength = 6, attemptsLeft = 3))
        override suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String> =
            if (secret == "123456") Result.success("ok") else Result.failure(wrong)
    }

    private fun runtime() = EmailConfirmInteractorImpl(repository).let { interactor ->
        c.a<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>(
            "EmailConfirm",
            {
                val builder = i.a_2<EmailConfirm.State, EmailConfirm.Action>(EmailConfirm.State.Init("p"))
                e.a(builder) { a(builder.a) }
                e.a(builder) { interactor.startAuthSession("p") }
                i(builder.b, builder.a)
            },
            { EmailConfirmBusinessLogic(a, b, c, interactor) }
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aWrongCodeShowsErrorThenTheRightOneFinishes() {
        val runtime = runtime()
        idle()
        // After startup the state is expected to be Content, holding the session exactly as
        // startAuthSession returned it.
        assertEquals(EmailConfirm.State.Content("p", SessionEmail(6, 3)), runtime.b.value)

        runtime.h(EmailConfirm.Action.CodeChanged("000000"))
        idle()
        // The wrong code is kept in the Error state along with the failure, and attemptsLeft drops
        // from 3 to 2.
        assertEquals(EmailConfirm.State.Error("p", SessionEmail(6, 2), "000000", wrong), runtime.b.value)

        runtime.h(EmailConfirm.Action.CodeChanged("123456"))
        idle()
        // Right after an error, the right code is expected to confirm at once, with
        // FinishWithSuccess as the first effect read from runtime.d.
        assertEquals(EmailConfirm.Effect.FinishWithSuccess, runBlocking { runtime.d.first() })
    }
}
