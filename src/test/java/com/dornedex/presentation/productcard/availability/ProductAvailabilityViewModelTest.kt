/*
 * Loads a product's stock cities through ProductAvailabilityViewModel and a real
 * ProductRepositoryImpl over the store rule's APIs. The two proxy collaborators return null from
 * every method. After getProductStocks the test polls citiesResult until it is a Success. It then
 * checks that exactly the city held in selectedCity is marked selected and that every listed stock
 * has a positive balance.
 */
package com.dornedex.presentation.productcard.availability

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.ProductRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.utils.ContactIntents
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class ProductAvailabilityViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Every method returns null. The JDK proxy throws if such a null is returned from a method
     * with a primitive return type.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    @Test
    fun aProductsStockCitiesLoadWithOneSelectedAndOnlySizesInStock() {
        store.guestSession()
        val app = RuntimeEnvironment.getApplication()
        val viewModel = ProductAvailabilityViewModel(
            ProductRepositoryImpl(store.api, store.api2, PreferencesStorage(app, Json)),
            AvailabilityDestinations(), unused(), unused(), ContactIntents(app)
        )
        viewModel.getProductStocks(101)
        // 400 rounds of 5 ms, about 2 seconds in all. Once citiesResult is a Success the remaining
        // rounds do nothing, and a timeout shows up as the cast failure below.
        repeat(400) {
            if (viewModel.state.value.citiesResult !is Resource.Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        val cities = (viewModel.state.value.citiesResult as Resource.Success).data
        assertTrue(cities.isNotEmpty())
        // Wrapping selectedCity's city in a list makes the check fail if zero or several cities
        // are marked selected, or if the marked city differs.
        assertEquals(listOf(viewModel.state.value.selectedCity?.city), cities.filter { it.isSelected }.map { it.city })
        assertTrue(cities.flatMap { it.stores }.flatMap { it.stocks }.all { it.balance > 0 })
    }
}
