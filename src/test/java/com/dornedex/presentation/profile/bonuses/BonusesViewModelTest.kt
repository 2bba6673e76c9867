package com.dornedex.presentation.profile.bonuses

import android.os.Looper
import androidx.lifecycle.LiveData
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.BonusRepositoryImpl
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking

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
        // One placed order earns bonuses: the history has its accrual.
        runBlocking {
            CartRepositoryImpl(store.api, store.api2, UnitLiveEvent()).updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1))
            store.api.createOrder("delivery", CreateOrderRequest(null, null, null, null, null, "Москва", "", country = "Россия",
                countryIso = "RU", date = "", deliveryType = 1, deliveryTkId = 0, email = "ivan@example.com", house = "1", index = "",
                name = "Иван", paymentId = 1, phone = "+79990000001", region = "", street = "Тверская", surname = "Иванов", delivery = null))
        }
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
