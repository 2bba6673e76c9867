/*
 * Drives the courier-address save path of DeliveryAddressViewModel against the store rule's API. A
 * guest session is opened and the courier option is taken from the repository's Moscow delivery
 * list. That option is passed in with the other saved-state arguments, and an address is entered
 * so the view model computes its state. The state is handed to saveDelivery. The main looper is
 * then pumped until an event other than Loading arrives, and that event must be a Success carrying
 * the same state back.
 */
package com.dornedex.presentation.order.address.enter

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.address.DeliveryAddressUiState
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.delivery.DeliveryTypeAlias
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest
import com.dornedex.domain.repository.DeliveryRepositoryImpl
import com.dornedex.domain.repository.PaymentRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryAddressSaveTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Builds a JDK dynamic proxy for T, so T must be an interface. String lookups answer "text"
     * and the cached geo lookup answers Moscow geo data. Every other call returns Unit.
     */
    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            when (method.name) {
                "getString", "getFormattedString" -> "text"
                "getCachedGeoData" -> GeoCityDetails.MOSCOW.toGeoData()
                else -> Unit
            }
        } as T

    @Test
    fun aCourierAddressIsSavedForTheOrder() {
        // Opens the guest session before any repository is built. The delivery and payment
        // repositories below share the rule's api and api2.
        store.guestSession()
        val deliveryRepository = DeliveryRepositoryImpl(store.api, store.api2)
        // runBlocking makes the suspend lookup synchronous. If no option has the
        // EXPRESS_DELIVERY_WIDGET alias, first throws NoSuchElementException and the test fails
        // here.
        val courier = runBlocking { deliveryRepository.updateCartItem("Москва", "RU", "Москва", null, "order") }
            .items.first { it.typeAlias == DeliveryTypeAlias.EXPRESS_DELIVERY_WIDGET }
        val args = mapOf(
            "bottomNavigationStack" to "cart", "deliveryInfo" to courier, "geoData" to GeoCityDetails.MOSCOW.toGeoData(),
            "firstName" to "Anna", "lastName" to "Ivanova", "email" to "anna@example.com",
        )
        val viewModel = DeliveryAddressViewModel(
            SavedStateHandle(args), DeliveryAddressPlaceholder(), collaborator(), deliveryRepository,
            PaymentRepositoryImpl(store.api, store.api2, UnitLiveEvent()), collaborator(), collaborator(), collaborator(),
            collaborator(), collaborator(),
        )
        val events = mutableListOf<Resource<Any?>>()
        // Collection starts before setSelectedAddress and saveDelivery, so events emitted by those
        // calls reach the list. The collector lives in the view model's scope.
        viewModel.viewModelScope.launch { viewModel.events.collect { events += it } }
        viewModel.setSelectedAddress(Address(street = "Тверская", house = "7", index = "125009"))
        // Idling runs the work posted by setSelectedAddress, so addressStateFlow holds the
        // validated state when it is read next.
        shadowOf(Looper.getMainLooper()).idle()
        val state = viewModel.addressStateFlow.value

        viewModel.saveDelivery("order", SaveDeliveryRequest(street = "Тверская", house = "7", index = "125009",
            deliveryType = courier.type, deliveryTkId = courier.tk), courier, state)

        // Polls up to 300 times with 20 ms sleeps, about 6 seconds in all. The looper is idled
        // each round so results posted to the main thread are delivered. The loop stops at the
        // first event that is not Loading.
        for (attempt in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (events.any { it !is Resource.Loading }) break
            Thread.sleep(20)
        }
        // If the loop timed out with only Loading events, or the save ended in an error, the cast
        // to Success fails.
        assertEquals(state, (events.last() as Resource.Success).data as DeliveryAddressUiState)
    }
}
