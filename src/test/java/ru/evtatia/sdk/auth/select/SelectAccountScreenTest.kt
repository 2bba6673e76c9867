/*
 * Tests the account-selection fragment end to end in a Robolectric FragmentActivity by clicking
 * rows of its RecyclerView and reading the resulting effects. screen() hosts a fresh
 * SelectAccountFragment built from a factory over two accounts and a fake repository. Its
 * arguments give process p, LOGIN, a time five minutes ahead and an email. The fake records each
 * selected uid in chosen and the email given to createAccount in registeredWith, returning a
 * LOGIN/PASSWORD_ENTER or a REGISTRATION/EMAIL_CONFIRM process. The tests expect account rows from
 * adapter position 1 and a new-account row after them, and they rebind a row to check that old
 * services text is cleared.
 */
package ru.evtatia.sdk.auth.select

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.OffsetDateTime
import ru.evtatia.sdk.auth.api.account.AccountRepository
import ru.evtatia.sdk.auth.api.model.Account
import ru.evtatia.sdk.auth.api.model.Process
import ru.evtatia.sdk.auth.api.model.ProcessStep
import ru.evtatia.sdk.auth.api.model.ProcessType
import ru.evtatia.sdk.auth.api.serverTime.ServerTimeRepository
import ru.evtatia.sdk.auth.select.impl.SelectAccountInteractorImpl
import ru.evtatia.sdk.auth.select.impl.SelectAccountViewModelFactory
import ru.evtatia.sdk.auth.ui.ItemImageRoundIconServicesView

@RunWith(RobolectricTestRunner::class)
class SelectAccountScreenTest {

    /**
     * Taken from the real clock. The fake server time returns this same value, so the five-minute
     * offset below still lies ahead of it.
     */
    private val now = OffsetDateTime.now()
    private val accounts = listOf(
        Account("u1", "anna@shop.ru", null, listOf("Shop"), false),
        Account("u2", "old@shop.ru", null, emptyList(), true)
    )
    private val chosen = mutableListOf<String>()
    private var registeredWith: String? = null

    private val repository = object : AccountRepository {
        override suspend fun selectAccount(processId: String, uid: String) =
            Result.success(Process(processId, ProcessType.LOGIN, ProcessStep.PASSWORD_ENTER)).also { chosen += uid }
        override suspend fun createAccount(processId: String, email: String?) =
            Result.success(Process(processId, ProcessType.REGISTRATION, ProcessStep.EMAIL_CONFIRM)).also { registeredWith = email }
    }
    private val serverTime = object : ServerTimeRepository {
        override suspend fun getCurrentDateTime() = now
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun screen(): SelectAccountFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = SelectAccountFragment(SelectAccountViewModelFactory(accounts, SelectAccountInteractorImpl(serverTime, repository)))
        // The fourth argument is the email expected later in registeredWith when the new-account
        // row is clicked.
        fragment.arguments = SelectAccountFragment.arguments("p", ProcessType.LOGIN, now.plusMinutes(5), "new@shop.ru", true)
        // commitNow attaches the fragment synchronously, and the following idle lets queued
        // main-looper work run before rows are looked up.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    /**
     * Expects the fragment view's first child to be the RecyclerView and the row at position to be
     * laid out; otherwise the cast or !! throws.
     */
    private fun SelectAccountFragment.row(position: Int) =
        ((view as ViewGroup).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun aListedAccountAndOneToMigrateGoOnToTheLoginStep() {
        val fragment = screen()
        // Position 1 holds the first account, so account rows sit one place after their list
        // index.
        assertEquals("anna@shop.ru", (fragment.row(1) as ItemImageRoundIconServicesView).title.toString())
        fragment.row(1).performClick()
        idle()
        // The expected effect carries the process the fake returned for u1.
        assertEquals(SelectAccount.Effect.ShowLoginStep(Process("p", ProcessType.LOGIN, ProcessStep.PASSWORD_ENTER)), runBlocking { fragment.viewModel.d.first() })
        // The second account row, built with true as its last argument, is expected to call
        // selectAccount too, adding u2 to chosen.
        fragment.row(2).performClick()
        idle()
        assertEquals(listOf("u1", "u2"), chosen)
    }

    @Test
    fun theNewAccountRowRegistersWithThePrefilledEmail() {
        val fragment = screen()
        // Position 3 follows the two account rows and is expected to call createAccount with the
        // email from the arguments.
        fragment.row(3).performClick()
        idle()
        assertEquals(SelectAccount.Effect.ShowRegistrationStep(Process("p", ProcessType.REGISTRATION, ProcessStep.EMAIL_CONFIRM)), runBlocking { fragment.viewModel.d.first() })
        assertEquals("new@shop.ru", registeredWith)
    }

    @Test
    fun aRowReboundToAnAccountWithoutServicesShowsNone() {
        val list = (screen().view as ViewGroup).getChildAt(0) as RecyclerView
        val holder = list.findViewHolderForAdapterPosition(1)!!
        // What a recycled row gets when it is bound again, here to the account without services.
        @Suppress("UNCHECKED_CAST")
        (list.adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, 2)
        // Walks a fixed child path inside the row view to reach its services TextView; a layout
        // change there breaks these casts.
        val services = ((holder.itemView as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(1) as TextView
        // Title and services are compared together. An empty services text shows that the first
        // account's service did not remain after rebinding.
        assertEquals("old@shop.ru" to "", (holder.itemView as ItemImageRoundIconServicesView).title.toString() to services.text.toString())
    }
}
