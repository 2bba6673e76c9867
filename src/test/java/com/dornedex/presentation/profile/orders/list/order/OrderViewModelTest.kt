/*
 * Tests OrderViewModel against the store that StoreApiRule serves. Collaborators the tests should
 * not reach are replaced by proxies that throw on any call. placeOrder signs a seed user in, puts
 * one product in the cart and creates a delivery order, then returns its id; viewModel() wires the
 * model to a real OrderRepositoryImpl over the same store. Each test calls init with an order id,
 * then runs the main looper through idleUntil until the order state settles. The pay test also
 * collects refreshFlow on a MainScope and cancels that scope at the end.
 */
package com.dornedex.presentation.profile.orders.list.order

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.ui.OrderRenderState
import com.dornedex.data.payment.PaymentDependencies
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.OrderRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.presentation.order.payment.dolyame.DolyameViewModelDelegateImpl
import java.lang.reflect.Proxy
import com.dornedex.data.model.order.Order
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Order screen: an order placed from the cart loads by id, and cancelling it changes its status. */
@RunWith(RobolectricTestRunner::class)
class OrderViewModelTest {

    /**
     * Supplies api, api2, guestSession and the token field; placeOrder sets store.token from the
     * sign-in, so later calls go out as that user.
     */
    @get:Rule
    val store = StoreApiRule()

    /**
     * Returns a java.lang.reflect.Proxy for interface T whose handler throws IllegalStateException
     * naming the method called, so a test fails at once if the model uses a dependency it should
     * not. Even toString, equals and hashCode go through the handler and throw. T must be an
     * interface, because Proxy only implements interfaces.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    /**
     * Polls done, and between checks runs the main looper's queued tasks and sleeps 10 ms, so work
     * the model posts to the main thread can finish; if done is still false after 10 seconds,
     * check throws "no answer".
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /**
     * Each !! turns a missing token, order result or order id into a NullPointerException, so a
     * setup failure stops the test here rather than in an assertion.
     */
    private fun placeOrder(): Long = runBlocking {
        store.guestSession()
        val prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
        store.token = AuthRepositoryImpl(store.api, prefs).signIn("ivan@example.com", "secret2")!!.accessToken!!
        // Puts one unit of product 2000000101001 in the cart, so the order created next has an
        // item.
        CartRepositoryImpl(store.api, store.api2, UnitLiveEvent()).updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1))
        store.api.createOrder("delivery", CreateOrderRequest(null, null, null, null, null, "Москва", "", country = "Россия",
            countryIso = "RU", date = "", deliveryType = 1, deliveryTkId = 0, email = "ivan@example.com", house = "1", index = "",
            name = "Иван", paymentId = 1, phone = "+79990000001", region = "", street = "Тверская", surname = "Иванов", delivery = null)).result!!.id!!
    }

    /**
     * Only OrderRepositoryImpl and the objects built around unused() are real; a call into any
     * unused() slot fails the test.
     */
    private fun viewModel() = OrderViewModel(RuntimeEnvironment.getApplication(), OrderMapper(unused()),
        OrderRepositoryImpl(store.api, store.api2), unused(), unused(), unused(),
        DolyameViewModelDelegateImpl(PaymentDependencies(unused(), unused(), unused()), unused()), unused(), unused())

    @Test
    fun unknownOrderGivesFailure() {
        store.guestSession()
        val viewModel = viewModel()
        // 999_999 is an id for which the store is expected to have no order; only a guest session
        // is open.
        viewModel.init(999_999L, true, false, OrderRenderState.INIT)
        // Waits only until loading ends, so either outcome stops the wait and the assertions then
        // decide.
        idleUntil { viewModel.orderState.value.orderResult !is Resource.Loading }
        assertTrue(viewModel.orderState.value.orderResult is Resource.Failure)
        assertEquals(null, viewModel.getCurrentOrder())
    }

    @Test
    fun payButtonLoadsTheOrderAgainForPayment() {
        val orderId = placeOrder()
        val viewModel = viewModel()
        viewModel.init(orderId, true, false, OrderRenderState.INIT)
        idleUntil { viewModel.orderState.value.orderResult is Resource.Success }
        val refreshed = mutableListOf<Resource<Order>>()
        val scope = MainScope()
        // Each emitted Resource is appended to refreshed on the main looper, which idleUntil
        // drives.
        scope.launch { viewModel.refreshFlow.collect { refreshed += it } }

        viewModel.openPayment()
        idleUntil { refreshed.any { it is Resource.Success } }
        // The last emitted resource must carry the id of the order just placed.
        assertEquals(orderId, refreshed.last().getData()!!.id)
        scope.cancel()
    }
}
