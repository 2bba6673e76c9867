/*
 * Runs the phone-call confirmation logic against a fake AuthenticatorRepository and checks two
 * exits. Entering 4321 gives ConfirmPhoneCallSuccess, and asking for another option gives
 * OpenNextAvailableSession with SMS. The initial value is assembled from i.a_2 given
 * State.Init("p"), two e.a calls on that builder, and i(builder.b, builder.a); the second e.a call
 * starts the auth session through the interactor. Both tests idle the looper after runtime() so
 * startup has settled before any action is sent.
 */
package ru.evtatia.sdk.two_fa.phoneCall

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
import ru.evtatia.sdk.two_fa.domain.SessionPhoneCall
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallBusinessLogic
import ru.evtatia.sdk.two_fa.phoneCall.impl.PhoneCallInteractorImpl
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

@RunWith(RobolectricTestRunner::class)
class PhoneCallRuntimeTest {

    private val repository = object : AuthenticatorRepository {
        // PHONE_CALL is both offered and the default, and SMS is the only other offered type,
        // which is why the tests expect it as the alternative.
        override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> =
            Result.success(AuthContext(listOf(SessionType.PHONE_CALL, SessionType.SMS), SessionType.PHONE_CALL))
        override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> = error("unused")
        override suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session> =
            Result.success(SessionPhoneCall(codeLength = 4, attemptsLeft = 3))
        // Only 4321 returns a result. Any other secret throws from error(), so the tests send
        // either the right code or no code at all.
        override suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String> =
            if (secret == "4321") Result.success("ok") else error("unused")
    }

    private fun runtime() = PhoneCallInteractorImpl(repository).let { interactor ->
        c.a<PhoneCall.State, PhoneCall.Action, PhoneCall.Effect>(
            "PhoneCall",
            {
                val builder = i.a_2<PhoneCall.State, PhoneCall.Action>(PhoneCall.State.Init("p"))
                e.a(builder) { a(builder.a) }
                e.a(builder) { interactor.startAuthSession("p") }
                i(builder.b, builder.a)
            },
            { PhoneCallBusinessLogic(a, b, c, interactor) }
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theCallDigitsConfirm() {
        val runtime = runtime()
        idle()
        // The SMS in the expected Content matches the alternative that getAuthContext offers; the
        // session is the one startAuthSession returns.
        assertEquals(PhoneCall.State.Content("p", SessionPhoneCall(4, 3), SessionType.SMS), runtime.b.value)
        runtime.h(PhoneCall.Action.CodeChanged("4321"))
        idle()
        assertEquals(PhoneCall.Effect.ConfirmPhoneCallSuccess, runBlocking { runtime.d.first() })
    }

    @Test
    fun anotherWayOpensTheOfferedSessionType() {
        val runtime = runtime()
        idle()
        // No code is entered first; the action is sent as soon as startup settles.
        runtime.h(PhoneCall.Action.NextAvailableSessionOption)
        idle()
        assertEquals(PhoneCall.Effect.OpenNextAvailableSession(SessionType.SMS), runBlocking { runtime.d.first() })
    }
}
