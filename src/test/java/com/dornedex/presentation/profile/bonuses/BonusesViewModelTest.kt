package com.dornedex.presentation.profile.bonuses

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.BonusRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/** The bonuses screen's two loads as BonusesFragment starts them: the balance and the history of the user's orders. */
@RunWith(RobolectricTestRunner::class)
class BonusesViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ -> error("unexpected ${m.name}") } as T

    private fun <T> LiveData<Resource<T>>.await(): Resource<T> {
        val deadline = System.currentTimeMillis() + 10_000
        while (value == null || value is Resource.Loading) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return value!!
    }

    @Test
    fun balanceAndHistoryOfTheSignedInUser() {
        store.userSession("ivan@example.com", "secret2")
        val viewModel = BonusesViewModel(BonusRepositoryImpl(store.api), BonusesDestinations(), unused(), unused())

        viewModel.launchLoadData(viewModel.bonus, viewModel::getBonus)
        viewModel.launchLoadData(viewModel.bonusHistory, viewModel::getBonusHistory)

        val bonus = (viewModel.bonus.await() as Resource.Success).data
        assertEquals(bonus.bonusAvailable + bonus.bonusBlocked, bonus.bonusTotal)
        val history = (viewModel.bonusHistory.await() as Resource.Success).data
        assertTrue(history.isNotEmpty())
        // A write-off shows a minus, an accrual a plus.
        history.forEach { assertEquals(it.balanceChangeKind == "write_off", it.bonusesChange.startsWith("-")) }
    }
}
