/*
 * Checks that the phone step sends the entered number with the country calling code in front and
 * only digits, then moves to the next step. The runtime starts from a Content state holding the
 * country entry and is wired with e.a. PhoneEnterBusinessLogic uses the real interactor over a
 * fake setPhone that records what it receives. LoadData is expected to leave the state as it was.
 * SetPhone with a formatted local number is expected to reach the repository as one plus-prefixed
 * digit string.
 */
package ru.evtatia.sdk.auth.phone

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
import ru.evtatia.sdk.auth.api.model.CountryCallingCode
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.phone.PhoneRepository
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.phone.enter.PhoneEnter
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterBusinessLogic
import ru.evtatia.sdk.auth.phone.enter.impl.PhoneEnterInteractorImpl
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

@RunWith(RobolectricTestRunner::class)
class PhoneEnterRuntimeTest {

    private val now = OffsetDateTime.of(2026, 1, 1, 12, 0, 0, 0, ZoneOffset.UTC)
    private val russia = CountryCallingCode("RU", 7, "Россия")
    private val next = Process("p", ProcessType.LOGIN, ProcessStep.PHONE_CONFIRM)
    /**
     * Null until setPhone runs; afterwards it holds the exact string the interactor built.
     */
    private var sent: String? = null

    private val repository = object : PhoneRepository {
        override suspend fun setPhone(processId: String, phone: String) = Result.success(next).also { sent = phone }
        override suspend fun registrationConfirmPhone(processId: String): Result<Process> = error("unused")
    }
    private val serverTime = object : ServerTimeRepository {
        override suspend fun getCurrentDateTime() = now
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theNumberIsSentWithTheCountryCodeAndTheProcessGoesOn() {
        val interactor = PhoneEnterInteractorImpl(serverTime, repository)
        val runtime = c.a<PhoneEnter.State, PhoneEnter.Action, PhoneEnter.Effect>(
            "PhoneEnter",
            {
                val builder = i.a_2<PhoneEnter.State, PhoneEnter.Action>(PhoneEnter.State.Content(russia))
                e.a(builder) { a(builder.a) }
                i(builder.b, builder.a)
            },
            { PhoneEnterBusinessLogic(a, b, c, interactor) }
        )
        idle()
        runtime.h(PhoneEnter.Action.LoadData(ProcessType.LOGIN, "p", now.plusMinutes(5), hasPrefilledPhone = false))
        idle()
        // With hasPrefilledPhone false, LoadData is expected to leave the state equal to the
        // initial Content.
        assertEquals(PhoneEnter.State.Content(russia), runtime.b.value)

        runtime.h(PhoneEnter.Action.SetPhone(ProcessType.LOGIN, "p", now.plusMinutes(5), "(912) 345-67-89"))
        idle()
        assertEquals(PhoneEnter.Effect.ShowNextStep(next), runBlocking { runtime.d.first() })
        // The input (912) 345-67-89 loses its brackets, spaces and dashes and gains +7 from the
        // calling code, giving +79123456789.
        assertEquals("+79123456789", sent)
    }
}
