/*
 * Checks that choosing a city suggestion in CitiesDialogViewModel loads that city's details
 * through GeoRepositoryImpl. sendGeoCode starts the load. The test then polls loadingStateFlow,
 * idling the main looper each round, until it leaves Loading, and expects a Success holding
 * GeoCityDetails whose title matches the suggestion.
 */
package com.dornedex.presentation.order.deliverytype.cities

import android.os.Looper
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.geo.GeoCitySuggest
import com.dornedex.domain.repository.GeoRepositoryImpl
import com.dornedex.domain.repository.StoreApiRule
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CitiesDialogViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    // Collaborators the city pick never reaches; any call fails the test.
    private inline fun <reified T> collaborator(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            error("unexpected ${method.name}")
        } as T

    @Test
    fun pickedCityLoadsItsDetails() {
        val viewModel = CitiesDialogViewModel(GeoRepositoryImpl(store.api2), collaborator(), collaborator())

        // The suggestion's title is the one the loaded details must echo. The two empty fields are
        // passed as given.
        viewModel.sendGeoCode(GeoCitySuggest("g-spb", "", "", "Санкт-Петербург"), "RU")
        var result: Resource<Any?> = viewModel.loadingStateFlow.value
        // Up to 200 rounds, 20 ms apart, about 4 seconds. result keeps the last value read, so on
        // a timeout it is still Loading and the cast below fails.
        for (i in 0 until 200) {
            shadowOf(Looper.getMainLooper()).idle()
            result = viewModel.loadingStateFlow.value
            if (result !is Resource.Loading) break
            Thread.sleep(20)
        }
        val details = (result as Resource.Success).data as GeoCityDetails
        assertEquals("Санкт-Петербург", details.city.title)
    }
}
