/*
 * Checks the email-confirmation screen built by EmailConfirmViewModelFactory. A wrong code leaves
 * the state Invalid while keeping the typed code, and the correct code ends in a ShowNextStep
 * effect. The fake repository accepts only the code "2468" and answers any other with
 * InvalidSecretFailure. Its other methods throw and are not expected to be reached. Server time is
 * pinned, so CheckExpiration always runs against a fixed clock.
 */
package ru.evtatia.sdk.auth.email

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
import ru.evtatia.sdk.auth.api.email.EmailRepository
import ru.evtatia.sdk.auth.api.model.InvalidSecretFailure
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.email.confirm.EmailConfirm
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmInteractorImpl
import ru.evtatia.sdk.auth.email.confirm.impl.EmailConfirmViewModelFactory
import ru.evtatia.sdk.march.j

@RunWith(RobolectricTestRunner::class)
class EmailConfirmRuntimeTest {

    private val now = OffsetDateTime.of(2026, 1, 1, 12, 0, 0, 0, ZoneOffset.UTC)
    private val next = Process("p", ProcessType.LOGIN, ProcessStep.PASSWORD_ENTER)

    private val repository = object : EmailRepository {
        override suspend fun setEmail(processId: String, email: String): Result<Process> = error("unused")
        override suspend fun registrationConfirmEmail(processId: String): Result<Process> = error("unused")
        override suspend fun confirmEmail(processId: String, code: String) =
            if (code == "2468") Result.success(next) else Result.failure(InvalidSecretFailure())
        override suspend fun resendEmail(processId: String): Result<Process> = error("unused")
        override suspend fun forgotEmail(processId: String): Result<Process> = error("unused")
    }
    private val serverTime = object : ServerTimeRepository {
        override suspend fun getCurrentDateTime() = now
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    @Test
    fun aWrongCodeIsInvalidAndTheRightOneGoesOn() {
        // The factory is asked for j::class.java and the result is cast to j with the screen's
        // types, which is why UNCHECKED_CAST is suppressed above.
        val runtime = EmailConfirmViewModelFactory(EmailConfirmInteractorImpl(serverTime, repository), null)
            .create(j::class.java) as j<EmailConfirm.State, EmailConfirm.Action, EmailConfirm.Effect>
        idle()
        // Before any input, the state is expected to be Invalid with the code field enabled.
        assertEquals(EmailConfirm.State.Invalid(isCodeEnabled = true), runtime.b.value)

        // Each submit first expects the change to yield a Valid state holding that code, then
        // sends CheckExpiration; the caller checks the outcome.
        fun submit(code: String) {
            runtime.h(EmailConfirm.Action.CodeChanged(code, 4))
            idle()
            assertEquals(EmailConfirm.State.Valid(code, 4), runtime.b.value)
            runtime.h(EmailConfirm.Action.CheckExpiration(ProcessType.LOGIN, "p", null))
            idle()
        }
        submit("1357")
        // With "1357" the fake returns InvalidSecretFailure. The state is expected to go back to
        // Invalid while still carrying the code and 4.
        assertEquals(EmailConfirm.State.Invalid("1357", 4, isCodeEnabled = true), runtime.b.value)
        submit("2468")
        // For "2468" the fake returns a success with next, which is expected to surface as
        // ShowNextStep holding that same process.
        assertEquals(EmailConfirm.Effect.ShowNextStep(next), runBlocking { runtime.d.first() })
    }
}
