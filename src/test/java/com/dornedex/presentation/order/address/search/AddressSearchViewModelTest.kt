/*
 * Runs the house-input path of AddressSearchViewModel. A free-text query produces suggestions, the
 * first suggestion is selected, and that selection is resolved to address details. await polls the
 * view model's state while idling the main looper, so repository results that arrive
 * asynchronously are seen.
 */
package com.dornedex.presentation.order.address.search

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import com.dornedex.domain.repository.GeoRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import java.lang.reflect.Proxy
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddressSearchViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    /**
     * Polls up to 300 times, 20 ms apart, and returns the first non-null read. If nothing arrives
     * within about 6 seconds it throws.
     */
    private fun <T> await(read: () -> T?): T {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(20)
        }
        error("nothing came")
    }

    @Test
    fun aTypedStreetAndHouseIsSuggestedAndResolvedToItsHouse() {
        // isHouseInput true selects the mode whose rule the final assertions check. The empty
        // cityFias and house are passed as they are.
        val args = mapOf(
            "bottomNavigationStack" to "cart", "city" to "Москва", "cityFias" to "", "region" to "Москва",
            "countryIso" to "RU", "street" to "Тверская", "house" to "", "isHouseInput" to true,
        )
        val viewModel = AddressSearchViewModel(SavedStateHandle(args), collaborator(), GeoRepositoryImpl(store.api2), collaborator(), collaborator())

        viewModel.getAddresses("RU", null, "Тверская 7")
        val suggestion = await { viewModel.addresses.value.getData()?.firstOrNull() }
        // Called only after await has returned a loaded suggestion, so the argument is one the
        // view model itself offered.
        viewModel.addressSelect("RU", suggestion)
        val details = await { viewModel.selectedAddress.value.getData() }

        // House input accepts only a suggestion that resolves to a street and a house.
        assertFalse(details.street?.id.isNullOrBlank())
        assertFalse(details.house?.id.isNullOrBlank())
    }
}
