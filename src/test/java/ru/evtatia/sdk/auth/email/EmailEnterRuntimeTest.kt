/*
 * Exercises the email-entry screen through its factory in two cases: a valid address sent after an
 * unexpired check, and an expired process refused before anything is sent. The fake setEmail
 * records the address in sent and always returns the EMAIL_CONFIRM process, so sent tells whether
 * the repository was reached at all. Server time is fixed at now. The time passed with
 * CheckExpiration is set a few minutes after it or one second before it to pick the branch.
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
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.email.enter.EmailEnter
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterInteractorImpl
import ru.evtatia.sdk.auth.email.enter.impl.EmailEnterViewModelFactory
import ru.evtatia.sdk.march.j

@RunWith(RobolectricTestRunner::class)
class EmailEnterRuntimeTest {

    private val now = OffsetDateTime.of(2026, 1, 1, 12, 0, 0, 0, ZoneOffset.UTC)
    private val next = Process("p", ProcessType.LOGIN, ProcessStep.EMAIL_CONFIRM)
    /**
     * Stays null until setEmail runs; the expiry test relies on that to show no request was made.
     */
    private var sent: String? = null

    private val repository = object : EmailRepository {
        override suspend fun setEmail(processId: String, email: String) = Result.success(next).also { sent = email }
        override suspend fun registrationConfirmEmail(processId: String): Result<Process> = error("unused")
        override suspend fun confirmEmail(processId: String, code: String): Result<Process> = error("unused")
        override suspend fun resendEmail(processId: String): Result<Process> = error("unused")
        override suspend fun forgotEmail(processId: String): Result<Process> = error("unused")
    }
    private val serverTime = object : ServerTimeRepository {
        override suspend fun getCurrentDateTime() = now
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Suppress("UNCHECKED_CAST")
    private fun runtime() = EmailEnterViewModelFactory(EmailEnterInteractorImpl(serverTime, repository), null)
        .create(j::class.java) as j<EmailEnter.State, EmailEnter.Action, EmailEnter.Effect>

    @Test
    fun aValidAddressIsSentAndTheProcessGoesOn() {
        val runtime = runtime()
        idle()
        runtime.h(EmailEnter.Action.ChangeEmail("a@b"))
        idle()
        // The short value "a@b" is expected to be held but flagged invalid; the next value flips
        // isValid to true.
        assertEquals(EmailEnter.State.Content("a@b", isValid = false), runtime.b.value)
        runtime.h(EmailEnter.Action.ChangeEmail("anna@shop.ru"))
        idle()
        assertEquals(EmailEnter.State.Content("anna@shop.ru", isValid = true), runtime.b.value)

        // Five minutes after the pinned server time is expected to count as not expired, so the
        // interactor goes on to send the last entered address.
        runtime.h(EmailEnter.Action.CheckExpiration(ProcessType.LOGIN, "p", now.plusMinutes(5)))
        idle()
        assertEquals(EmailEnter.Effect.ShowNextStep(next), runBlocking { runtime.d.first() })
        assertEquals("anna@shop.ru", sent)
    }

    @Test
    fun anExpiredProcessAsksToStartAgain() {
        val runtime = runtime()
        idle()
        // One second before the pinned time is already past, so only ShowExpireDialog is expected
        // and setEmail is never called.
        runtime.h(EmailEnter.Action.CheckExpiration(ProcessType.LOGIN, "p", now.minusSeconds(1)))
        idle()
        assertEquals(EmailEnter.Effect.ShowExpireDialog, runBlocking { runtime.d.first() })
        assertEquals(null, sent)
    }
}
