/*
 * Runs password creation with a hand-built runtime. StoreBindingLambda wires the initial Content
 * state, and PasswordCreateBusinessLogic uses the real interactor over a fake repository whose
 * setPassword records the password. The first password is entered once with ChangeFirstPassword,
 * and Submit's last argument is compared with it. A differing value is expected to yield
 * ShowValidations with no repository call, and a matching one sets the password and yields
 * ShowRegistrationNextStep.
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
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.password.PasswordRepository
import ru.evtatia.sdk.auth.password.create.PasswordCreate
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateBusinessLogic
import ru.evtatia.sdk.auth.password.create.impl.PasswordCreateInteractorImpl
import ru.evtatia.sdk.auth.password.create.impl.StoreBindingLambda
import ru.evtatia.sdk.march.Output
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.i

@RunWith(RobolectricTestRunner::class)
class PasswordCreateRuntimeTest {

    private val next = Process("p", ProcessType.REGISTRATION, ProcessStep.ACCEPT_TERMS)
    /**
     * Null until setPassword is reached, so it shows whether a submit got past validation.
     */
    private var set: String? = null

    private val repository = object : PasswordRepository {
        override suspend fun enterPassword(processId: String, password: String): Result<Process> = error("unused")
        override suspend fun recoverPassword(processId: String): Result<Process> = error("unused")
        override suspend fun setPassword(processId: String, password: String) = Result.success(next).also { set = password }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aMismatchedRepeatIsShownAndAMatchingOneSetsThePassword() {
        val interactor = PasswordCreateInteractorImpl(repository)
        val runtime = c.a<PasswordCreate.State, PasswordCreate.Action, PasswordCreate.Effect>(
            "PasswordCreate",
            {
                val builder = Output.Builder<PasswordCreate.State.Content, PasswordCreate.Action>(PasswordCreate.State.Content())
                StoreBindingLambda(this)(builder)
                i(builder.b, builder.a)
            },
            { PasswordCreateBusinessLogic(a, b, c, interactor) }
        )
        // Blocks the test thread until first() gets a value from d.
        fun effect() = runBlocking { runtime.d.first() }
        idle()
        runtime.h(PasswordCreate.Action.ChangeFirstPassword("winter2026"))
        idle()
        runtime.h(PasswordCreate.Action.Submit(ProcessType.REGISTRATION, "p", "winter2025"))
        idle()
        // Only the second password is expected to be invalid. set stays null because nothing
        // reached the repository.
        assertEquals(PasswordCreate.Effect.ShowValidations(isValidFirstPassword = true, isValidSecondPassword = false), effect())
        assertEquals(null, set)

        runtime.h(PasswordCreate.Action.Submit(ProcessType.REGISTRATION, "p", "winter2026"))
        idle()
        assertEquals(PasswordCreate.Effect.ShowRegistrationNextStep(next), effect())
        // The password stored is the one from ChangeFirstPassword, which matches the submitted
        // repeat.
        assertEquals("winter2026", set)
    }
}
