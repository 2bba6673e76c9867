/*
 * Checks the field validation that DeliveryAddressViewModel applies as an address is entered.
 * viewModel() builds it from Moscow saved-state arguments and the first delivery option. typed()
 * feeds an address in and reads back the resulting state. Because the proxy answers getString with
 * its resource id, each expected error is written as the id of the string resource that should be
 * shown.
 */
package com.dornedex.presentation.order.address.enter

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dornedex.R
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.domain.repository.DeliveryRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DeliveryAddressViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    // Strings answer with their resource id, so each error names the rule that gave it.
    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            if (method.name == "getString") "${args[0]}" else error("unexpected ${method.name}")
        } as T

    /**
     * No session is opened, and the first delivery option is used whatever its type. Every
     * collaborator except the delivery repository is the proxy above, so any call other than
     * getString throws.
     */
    private fun viewModel(): DeliveryAddressViewModel {
        val deliveryRepository = DeliveryRepositoryImpl(store.api, store.api2)
        val courier = runBlocking { deliveryRepository.updateCartItem("Москва", "RU", "Москва", null, "order") }.items.first()
        val args = mapOf(
            "bottomNavigationStack" to "cart", "deliveryInfo" to courier, "geoData" to GeoCityDetails.MOSCOW.toGeoData(),
            "firstName" to "Anna", "lastName" to "Ivanova", "email" to "anna@example.com",
        )
        return DeliveryAddressViewModel(
            SavedStateHandle(args), DeliveryAddressPlaceholder(), collaborator(), deliveryRepository, collaborator(),
            collaborator(), collaborator(), collaborator(), collaborator(), collaborator(),
        )
    }

    /**
     * An extension, so it acts on the given view model. Idling the looper applies the posted
     * update before the flow value is read, and run returns that value.
     */
    private fun DeliveryAddressViewModel.typed(address: Address) = run {
        setSelectedAddress(address)
        shadowOf(Looper.getMainLooper()).idle()
        addressStateFlow.value
    }

    @Test
    fun houseAndIndexAreCheckedBeforeTheAddressCanBeSaved() {
        val viewModel = viewModel()

        // House "0" and apartment "0" are rejected as incorrect, and the missing index yields the
        // fill-index hint. Any one of these keeps the button disabled.
        val wrong = viewModel.typed(Address(street = "Тверская", house = "0", apartment = "0"))
        assertEquals("${R.string.incorrect_field}", wrong.validationHouseError)
        assertEquals("${R.string.fill_index_hint}", wrong.validationIndexError)
        assertEquals("${R.string.incorrect_field}", wrong.validationApartmentError)
        assertFalse(wrong.isEnableButton)

        // The same view model is reused. This step therefore also shows that the earlier errors
        // clear once a valid house and index are entered.
        val right = viewModel.typed(Address(street = "Тверская", house = "7", index = "125009"))
        assertNull(right.validationHouseError)
        assertTrue(right.isEnableButton)
    }
}
