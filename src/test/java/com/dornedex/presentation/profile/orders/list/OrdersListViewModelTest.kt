package com.dornedex.presentation.profile.orders.list

import android.os.Looper
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.payment.PaymentDependencies
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.OrderRepositoryImpl
import com.dornedex.domain.repository.OrdersRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.order.payment.dolyame.DolyameViewModelDelegateImpl
import com.dornedex.presentation.profile.orders.OrdersFragmentDirections
import com.dornedex.presentation.profile.orders.OrdersType
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Orders: the signed-in user's placed orders are paged from the stand-in API, and an order is loaded for payment. */
@RunWith(RobolectricTestRunner::class)
class OrdersListViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun placeOrder(): Long = runBlocking {
        store.guestSession()
        val prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
        store.token = AuthRepositoryImpl(store.api, prefs).signIn("ivan@example.com", "secret2")!!.accessToken!!
        CartRepositoryImpl(store.api, store.api2, UnitLiveEvent()).updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1))
        store.api.createOrder("delivery", CreateOrderRequest(null, null, null, null, null, "Москва", "", country = "Россия",
            countryIso = "RU", date = "", deliveryType = 1, deliveryTkId = 0, email = "ivan@example.com", house = "1", index = "",
            name = "Иван", paymentId = 1, phone = "+79990000001", region = "", street = "Тверская", surname = "Иванов", delivery = null)).result!!.id!!
    }

    private fun viewModel() = OrdersListViewModel(OrdersRepositoryImpl(store.api), OrderRepositoryImpl(store.api, store.api2),
        OrdersListDestinations(unused()), OrdersFragmentDirections(), unused(), unused(), unused(),
        DolyameViewModelDelegateImpl(PaymentDependencies(unused(), unused(), unused()), unused()))

    @Test
    fun placedOrderIsListedOnline() {
        val orderId = placeOrder()
        val viewModel = viewModel()
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<Order>() {
            override fun areItemsTheSame(oldItem: Order, newItem: Order) = oldItem.id == newItem.id
            override fun areContentsTheSame(oldItem: Order, newItem: Order) = oldItem == newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) = Unit
            override fun onRemoved(position: Int, count: Int) = Unit
            override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
            override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
        }, Dispatchers.Main, Dispatchers.Main)
        val scope = MainScope()
        scope.launch { viewModel.ordersPagingFlow.collectLatest { differ.submitData(it) } }

        viewModel.ordersTypeState.value = OrdersType.ONLINE
        idleUntil { differ.itemCount > 0 }
        assertEquals(listOf(orderId), differ.snapshot().items.map { it.id })
        scope.cancel()
    }

    @Test
    fun orderForPaymentIsLoadedAndItsIdKept() {
        val orderId = placeOrder()
        val viewModel = viewModel()
        viewModel.refreshOrderForPayment(orderId)
        idleUntil { viewModel.orderData.value is Resource.Success }
        assertEquals(orderId, viewModel.orderId)
        assertEquals(orderId, viewModel.orderData.value!!.getData()!!.id)
    }
}
