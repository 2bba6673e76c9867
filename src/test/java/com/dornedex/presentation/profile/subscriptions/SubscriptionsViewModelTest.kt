/*
 * Works with SubscriptionsRepositoryImpl over the rule's api. One test subscribes to a barcode,
 * reads it back and moves it to the cart through SubscriptionsViewModel. The other holds an add
 * request open while a remove runs, then checks the state from observeSubscriptions. Both bodies
 * run inside runBlocking on the test thread, so launch and yield decide exactly when the add
 * coroutine gets to run.
 */
package com.dornedex.presentation.profile.subscriptions

import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.remote.apiservice.StoreApiService
import com.dornedex.data.remote.request.SubscriptionAddRequest
import com.dornedex.domain.repository.CartRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.SubscriptionsRepositoryImpl
import com.dornedex.presentation.profile.subscriptions.delegate.SubscriptionEventViewModelDelegateImpl
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Product subscriptions: a subscribed size is listed and goes to the cart from the list. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Builds a java.lang.reflect.Proxy for interface T, inferred from the constructor parameter,
     * whose every call throws with the method's name. Proxy accepts only interfaces, so T must be
     * one.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    @Test
    fun aSubscribedSizeIsAddedToTheCart() = runBlocking {
        store.guestSession()
        val barcode = 2000000101001L
        val subscriptions = SubscriptionsRepositoryImpl(store.api)
        subscriptions.addSubscription(SubscriptionAddRequest(barcode))
        // Page 0 with size 20 must hold exactly one subscription, since single throws otherwise,
        // and its selected size carries the subscribed barcode.
        val item = subscriptions.getSubscriptions(0, 20).data!!.single()
        assertEquals(barcode, item.selectedSize.barcode)

        val cart = CartRepositoryImpl(store.api, store.api2, UnitLiveEvent())
        val viewModel = SubscriptionsViewModel(subscriptions, SubscriptionsPlaceholder(), cart, unused(), unused(),
            SubscriptionEventViewModelDelegateImpl(subscriptions))
        viewModel.onActionClick(item)
        // The cart is read straight after the click, with no looper idling, and must list item
        // 101.
        assertEquals(listOf(101), cart.getCart().items.map { it.id })
    }

    @Test
    fun anAddAndARemoveInFlightTogetherKeepBothChanges() = runBlocking {
        store.guestSession()
        val answer = CompletableDeferred<Unit>()
        // Forwards every StoreApiService call to store.api, except addSubscription, which first
        // waits for answer.
        val api = object : StoreApiService by store.api {
            override suspend fun addSubscription(request: SubscriptionAddRequest) = answer.await().let { store.api.addSubscription(request) }
        }
        val subscriptions = SubscriptionsRepositoryImpl(api)
        val add = launch { subscriptions.addSubscription(SubscriptionAddRequest(2000000101001L)) }
        // yield lets the launched add run until it suspends on answer, so the add is in flight
        // when the remove starts.
        yield()
        subscriptions.removeSubscription(2000000102001L)
        // Completing only after the remove has finished makes the add's answer arrive last. The
        // state must still keep both changes: the added barcode true and the removed one false.
        answer.complete(Unit)
        add.join()
        assertEquals(mapOf(2000000101001L to true, 2000000102001L to false), subscriptions.observeSubscriptions().value)
    }
}
