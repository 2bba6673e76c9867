/*
 * Runs password entry against a fake repository that accepts only one literal password and returns
 * the process advanced to FINISH. Any other password fails with a single shared
 * InvalidSecretFailure instance. The interactor is given the process, the pinned server clock and
 * the repository. LaunchContentWorkflow wires the initial Content state, and
 * PasswordEnterBusinessLogic handles actions. The local submit helper types a password, submits it
 * and returns the next effect, so one test walks a failure followed by a success on the same
 * runtime.
 */
package ru.evtatia.sdk.auth.password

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
import ru.evtatia.sdk.auth.api.model.InvalidSecretFailure
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.password.PasswordRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.password.enter.PasswordEnter
import ru.evtatia.sdk.auth.password.enter.impl.LaunchContentWorkflow
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterBusinessLogic
import ru.evtatia.sdk.auth.password.enter.impl.PasswordEnterInteractorImpl
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.i

@RunWith(RobolectricTestRunner::class)
class PasswordEnterRuntimeTest {

    private val now = OffsetDateTime.of(2026, 1, 1, 12, 0, 0, 0, ZoneOffset.UTC)
    private val process = Process("p", ProcessType.LOGIN, ProcessStep.PASSWORD_ENTER, now.plusMinutes(10))
    /**
     * copy keeps the other fields, including the time ten minutes ahead of the pinned clock, and
     * changes only nextStep.
     */
    private val finished = process.copy(nextStep = ProcessStep.FINISH)
    /**
     * One shared instance is both returned by the fake and expected in ShowFailure, so the
     * assertion holds whether the failure compares by value or by identity.
     */
    private val wrong = InvalidSecretFailure()

    private val repository = object : PasswordRepository {
        override suspend fun enterPassword(processId: String, password: String) =
            if (password == "s3cret!") Result.success(finished) else Result.failure(wrong)
        override suspend fun recoverPassword(processId: String): Result<Process> = error("unused")
        override suspend fun setPassword(processId: String, password: String): Result<Process> = error("unused")
    }
    private val serverTime = object : ServerTimeRepository {
        override suspend fun getCurrentDateTime() = now
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aWrongPasswordShowsTheFailureAndTheRightOneGoesOn() {
        val interactor = PasswordEnterInteractorImpl(process, serverTime, repository)
        val runtime = c.a<PasswordEnter.State, PasswordEnter.Action, PasswordEnter.Effect>(
            "PasswordEnter",
            {
                val builder = i.a_2<PasswordEnter.State.Content, PasswordEnter.Action>(PasswordEnter.State.Content())
                LaunchContentWorkflow(this)(builder)
                i(builder.b, builder.a)
            },
            { PasswordEnterBusinessLogic(a, b, c, interactor) }
        )
        // Idles after ChangePassword so the change has run before Submit is sent, then idles again
        // and returns the first value from d.
        fun submit(password: String): PasswordEnter.Effect {
            runtime.h(PasswordEnter.Action.ChangePassword(password))
            idle()
            runtime.h(PasswordEnter.Action.Submit)
            idle()
            return runBlocking { runtime.d.first() }
        }
        idle()
        assertEquals(PasswordEnter.Effect.ShowFailure(wrong), submit("secret"))
        // After the failure, the typed password is expected to stay in Content unchanged.
        assertEquals(PasswordEnter.State.Content("secret"), runtime.b.value)
        // The same runtime accepts a second submit after a failure. The right password returns
        // finished, which is expected as ShowNextStep.
        assertEquals(PasswordEnter.Effect.ShowNextStep(finished), submit("s3cret!"))
    }
}
