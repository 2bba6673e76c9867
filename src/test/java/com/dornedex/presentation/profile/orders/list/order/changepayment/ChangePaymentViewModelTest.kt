/*
 * Tests ChangePaymentViewModel against the StoreApiRule store. A seed user signs in and creates a
 * one-item delivery order with paymentId 1. The model is built for that order from a
 * SavedStateHandle. The test loads the payment types and checks that type 1 is the one selected,
 * then selects type 3, proceeds, and reads the type carried by the last event. Events are
 * collected on Dispatchers.Unconfined, so each one is recorded as soon as it is emitted, while
 * idleUntil runs the main looper for the model's own work.
 */
package com.dornedex.presentation.profile.orders.list.order.changepayment

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.PaymentType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.PaymentRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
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

/** Change payment: the order's payment types load, another one is selected and the change is sent. */
@RunWith(RobolectricTestRunner::class)
class ChangePaymentViewModelTest {

    /**
     * Gives the test api, api2, the guest session and a token field that the sign-in below fills
     * in.
     */
    @get:Rule
    val store = StoreApiRule()

    /**
     * Builds a proxy for interface T that throws on any call, naming the method, so an unexpected
     * dependency call fails the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    /**
     * Runs queued main-looper tasks every 10 ms until done holds, and fails with "no answer" after
     * 10 seconds.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "no answer" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun selectedTypeIsSent() {
        // Creates the order as the signed-in user, with paymentId 1; any null on the way fails
        // through !!.
        val orderId = runBlocking {
            store.guestSession()
            val prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
            store.token = AuthRepositoryImpl(store.api, prefs).signIn("ivan@example.com", "secret2")!!.accessToken!!
            CartRepositoryImpl(store.api, store.api2, UnitLiveEvent()).updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1))
            store.api.createOrder("delivery", CreateOrderRequest(null, null, null, null, null, "Москва", "", country = "Россия",
                countryIso = "RU", date = "", deliveryType = 1, deliveryTkId = 0, email = "ivan@example.com", house = "1", index = "",
                name = "Иван", paymentId = 1, phone = "+79990000001", region = "", street = "Тверская", surname = "Иванов", delivery = null)).result!!.id!!
        }
        // The handle passes orderId and bonuses (0) under those keys; ChangePaymentDestinations
        // wraps an unused() proxy, so any call made through it fails the test.
        val viewModel = ChangePaymentViewModel(SavedStateHandle(mapOf<String, Any>("orderId" to orderId, "bonuses" to 0)),
            PaymentRepositoryImpl(store.api, store.api2, UnitLiveEvent()), unused(), ChangePaymentDestinations(unused()))
        val events = mutableListOf<Resource<PaymentType>>()
        CoroutineScope(Dispatchers.Unconfined).launch { viewModel.eventFlow.collect { events += it } }

        // The loader's result is awaited through paymentTypesFlow, not through the state passed
        // in.
        viewModel.launchLoadDataFlow(viewModel.paymentTypesState) { viewModel.loadPaymentMethods() }
        idleUntil { viewModel.paymentTypesFlow.value is Resource.Success }
        // single throws if no type or more than one type is marked selected, so this checks that
        // exactly one is selected and that it is type 1, the order's paymentId.
        assertEquals(1, viewModel.paymentTypesFlow.value.getData()!!.single { it.isSelected }.id)

        // first throws NoSuchElementException if the store offers no type with id 3.
        viewModel.selectPaymentType(viewModel.paymentTypesFlow.value.getData()!!.first { it.id == 3 })
        viewModel.proceedToPayment()
        // Waits for a Success event, then checks that it carries the newly selected type 3.
        idleUntil { events.lastOrNull() is Resource.Success }
        assertEquals(3, events.last().getData()!!.id)
    }
}
