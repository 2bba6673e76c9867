/*
 * Tests account selection at the runtime level in two cases: picking an account within an
 * unexpired process, and picking one after expiry. The fake selectAccount always returns a
 * PASSWORD_RECOVERY process. The first test expects the effect to follow the process type given in
 * the action, here ShowPasswordRecoveryStep. runtime() builds a fresh runtime per test from a
 * Content state with one account, wired by e.a, and a SelectAccountBusinessLogic over the real
 * interactor with a pinned clock.
 */
package ru.evtatia.sdk.auth.select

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
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.impl.SelectAccountBusinessLogic
import ru.evtatia.sdk.auth.select.impl.SelectAccountInteractorImpl
import ru.evtatia.sdk.march.c
import ru.evtatia.sdk.march.e
import ru.evtatia.sdk.march.i

@RunWith(RobolectricTestRunner::class)
class SelectAccountRuntimeTest {

    private val now = OffsetDateTime.of(2026, 1, 1, 12, 0, 0, 0, ZoneOffset.UTC)
    /**
     * A single account with uid u1, which is the uid both tests select.
     */
    private val accounts = listOf(Account("u1", "anna@shop.ru", null, emptyList(), false))
    private val recovery = Process("p", ProcessType.PASSWORD_RECOVERY, ProcessStep.PASSWORD_CREATE)

    private val repository = object : AccountRepository {
        override suspend fun selectAccount(processId: String, uid: String) = Result.success(recovery)
        override suspend fun createAccount(processId: String, email: String?): Result<Process> = error("unused")
    }
    private val serverTime = object : ServerTimeRepository {
        override suspend fun getCurrentDateTime() = now
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * let keeps the interactor in scope for the business-logic lambda; each call makes a new
     * interactor and runtime.
     */
    private fun runtime() = SelectAccountInteractorImpl(serverTime, repository).let { interactor ->
        c.a<SelectAccount.State, SelectAccount.Action, SelectAccount.Effect>(
            "SelectAccount",
            {
                val builder = i.a_2<SelectAccount.State, SelectAccount.Action>(SelectAccount.State.Content(accounts))
                e.a(builder) { a(builder.a) }
                i(builder.b, builder.a)
            },
            { SelectAccountBusinessLogic(a, b, c, interactor) }
        )
    }

    @Test
    fun theChosenAccountGoesOnToTheStepOfTheProcessType() {
        val runtime = runtime()
        idle()
        // The last argument is one minute after the pinned time, which is expected to count as
        // unexpired, so selection goes on to the repository.
        runtime.h(SelectAccount.Action.SelectAccount("u1", ProcessType.PASSWORD_RECOVERY, "p", now.plusMinutes(1)))
        idle()
        assertEquals(SelectAccount.Effect.ShowPasswordRecoveryStep(recovery), runBlocking { runtime.d.first() })
        // isLoading is expected to be back at false once selection has finished, with the account
        // list unchanged.
        assertEquals(SelectAccount.State.Content(accounts, isLoading = false), runtime.b.value)
    }

    @Test
    fun anExpiredProcessShowsTheDialog() {
        val runtime = runtime()
        idle()
        // One minute before the pinned time; only ShowExpireDialog is expected, with no step
        // effect.
        runtime.h(SelectAccount.Action.SelectAccount("u1", ProcessType.LOGIN, "p", now.minusMinutes(1)))
        idle()
        assertEquals(SelectAccount.Effect.ShowExpireDialog, runBlocking { runtime.d.first() })
    }
}
