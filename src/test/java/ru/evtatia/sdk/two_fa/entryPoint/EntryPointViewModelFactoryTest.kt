/*
 * Checks EntryPointViewModelFactory through a real ViewModelProvider on a Robolectric
 * ComponentActivity. The j it yields is expected to fail its first auth-context load with
 * InitialError, and after Reload to open the context's default session type. The fake repository
 * hands out the queued contexts one per getAuthContext call, so the list order is the order of the
 * answers.
 */
package ru.evtatia.sdk.two_fa.entryPoint

import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ru.evtatia.sdk.march.j
import ru.evtatia.sdk.two_fa.Config
import ru.evtatia.sdk.two_fa.domain.ActiveSession
import ru.evtatia.sdk.two_fa.domain.ActiveSessionType
import ru.evtatia.sdk.two_fa.domain.AuthContext
import ru.evtatia.sdk.two_fa.domain.Session
import ru.evtatia.sdk.two_fa.domain.SessionType
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointInteractorImpl
import ru.evtatia.sdk.two_fa.entryPoint.impl.EntryPointViewModelFactory
import ru.evtatia.sdk.two_fa.exception.ProcessingRequestFailure
import ru.evtatia.sdk.two_fa.repository.AuthenticatorRepository

@RunWith(RobolectricTestRunner::class)
class EntryPointViewModelFactoryTest {

    /**
     * The first answer is the busy failure. The second offers SMS and EMAIL with EMAIL as the
     * default. A third call would throw NoSuchElementException, because first() is called on an
     * empty list.
     */
    private var contexts = listOf<Result<AuthContext>>(
        Result.failure(ProcessingRequestFailure("busy")),
        Result.success(AuthContext(listOf(SessionType.SMS, SessionType.EMAIL), SessionType.EMAIL))
    )

    private val repository = object : AuthenticatorRepository {
        // Takes the head and then drops it, so each call uses up one queued answer.
        override suspend fun getAuthContext(authProcessId: String): Result<AuthContext> =
            contexts.first().also { contexts = contexts.drop(1) }
        override suspend fun getAuthSessionList(sessionTypes: List<ActiveSessionType>): Result<List<ActiveSession>> = error("unused")
        override suspend fun startAuthSession(authProcessId: String, type: SessionType): Result<Session> = error("unused")
        override suspend fun checkAuthSession(authProcessId: String, secret: String): Result<String> = error("unused")
    }

    /**
     * The cast is unchecked because the provider is asked for the raw j class while the test needs
     * its type arguments.
     */
    @Suppress("UNCHECKED_CAST")
    @Test
    fun aFailedLoadShowsTheErrorAndReloadOpensTheDefaultSession() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val factory = EntryPointViewModelFactory(Config("p"), EntryPointInteractorImpl(repository), activity)
        // The provider creates the instance through the factory under the key entry; asking again
        // with the same key on this activity would return the same instance.
        val runtime = ViewModelProvider(activity, factory)["entry", j::class.java] as j<EntryPoint.State, EntryPoint.Action, EntryPoint.Effect>
        shadowOf(Looper.getMainLooper()).idle()
        // The expected state holds a separate ProcessingRequestFailure("busy"), so the comparison
        // relies on the failure's equals matching by content.
        assertEquals(EntryPoint.State.InitialError("p", ProcessingRequestFailure("busy")), runtime.b.value)

        runtime.h(EntryPoint.Action.Reload)
        shadowOf(Looper.getMainLooper()).idle()
        // Reload uses up the second answer. The effect names EMAIL, the context's default, and not
        // SMS, which is listed first.
        assertEquals(EntryPoint.Effect.OpenSession(SessionType.EMAIL), runBlocking { runtime.d.first() })
    }
}
