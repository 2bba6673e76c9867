/*
 * Tests the two paths RateOrderViewModel takes for a service rating, against the StoreApiRule
 * store. viewModel() places a one-item order for a seed user. It builds the model with a real
 * OrderRepositoryImpl and a ResourcesRepository proxy that answers every call with the app string
 * whose id is its first argument. It then puts the order id on both the model and its orderRating.
 * A rating of 5 is sent at once and leaves no dialog state. A rating of 2 switches the dialog to
 * REASONS and loads the reasons, and reaches Success only after a reason is added and processData
 * runs.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.RateOrderDialogStateType
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.data.remote.request.CreateOrderRequest
import com.dornedex.data.remote.request.cart.CartRequest
import com.dornedex.domain.repository.AuthRepositoryImpl
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.OrderRepositoryImpl
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.StoreApiRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Rate order: a high service rating is sent at once, a low one first asks for reasons. */
@RunWith(RobolectricTestRunner::class)
class RateOrderViewModelTest {

    /**
     * Provides the store's api, api2 and token field; the token is set in viewModel() after
     * sign-in.
     */
    @get:Rule
    val store = StoreApiRule()

    /**
     * Builds a proxy for interface T that throws on every call, naming the method, so an
     * unexpected dependency call fails the test.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    /**
     * Runs queued main-looper tasks every 10 ms until done holds, and throws "no answer" after 10
     * seconds.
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
     * Each call places a new order, so each test rates its own order.
     */
    private fun viewModel(): RateOrderViewModel {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesStorage(app, Json)
        // Any null sign-in token or order id ends the test through !! before the model is built.
        val orderId = runBlocking {
            store.guestSession()
            store.token = AuthRepositoryImpl(store.api, prefs).signIn("ivan@example.com", "secret2")!!.accessToken!!
            CartRepositoryImpl(store.api, store.api2, UnitLiveEvent()).updateCart(2000000101001L, CartRequest(2000000101001L, quantity = 1))
            store.api.createOrder("delivery", CreateOrderRequest(null, null, null, null, null, "Москва", "", country = "Россия",
                countryIso = "RU", date = "", deliveryType = 1, deliveryTkId = 0, email = "ivan@example.com", house = "1", index = "",
                name = "Иван", paymentId = 1, phone = "+79990000001", region = "", street = "Тверская", surname = "Иванов", delivery = null)).result!!.id!!
        }
        // Only getString is read: the rating threshold.
        val strings = Proxy.newProxyInstance(ResourcesRepository::class.java.classLoader, arrayOf(ResourcesRepository::class.java)) { _, _, args ->
            app.getString(args[0] as Int)
        } as ResourcesRepository
        // The order id goes into two separate properties: the model's orderId and
        // orderRating.orderId.
        return RateOrderViewModel(strings,
            RateOrderDestinations(), OrderRepositoryImpl(store.api, store.api2), prefs, unused(), unused(), unused())
            .apply { this.orderId = orderId; orderRating.orderId = orderId }
    }

    @Test
    fun highRatingIsSent() {
        val viewModel = viewModel()
        // 5 is on the high side of the threshold that the strings proxy reads, so the rating is
        // sent without asking for reasons.
        viewModel.onServiceRating(5f)
        idleUntil { viewModel.orderRatingState.value is Resource.Success }
        // The dialog state stays null, so no reasons step was shown.
        assertEquals(null, viewModel.dialogState.value)
    }

    @Test
    fun lowRatingAsksForReasonsThenSends() {
        val viewModel = viewModel()
        viewModel.onServiceRating(2f)
        // This is read right after onServiceRating, before any idling, so the switch to REASONS
        // happens during the call itself.
        assertEquals(RateOrderDialogStateType.REASONS, viewModel.dialogState.value)
        idleUntil { viewModel.reasonsState.value is Resource.Success }
        // The store is expected to serve three reasons; !! fails the test if the data is missing.
        assertEquals(3, viewModel.reasonsState.value!!.data!!.size)
        // Nothing has been sent yet: the low rating waits for reasons.
        assertTrue(viewModel.orderRatingState.value == null)
        viewModel.orderRating.reasons.add(viewModel.reasonsState.value!!.data!!.first().id)
        // One reason id, the first served, is added before processData sends the rating with the
        // same value of 2.
        viewModel.processData(false, 2f)
        idleUntil { viewModel.orderRatingState.value is Resource.Success }
    }
}
