/*
 * Runs WarehouseFilterViewModel over the stub stores API in a guest session, given two cities and
 * a list of chosen store ids. It picks the city whose last flag is set and loads that city's
 * stores with the chosen ones marked.
 */
package com.dornedex.presentation.catalog.filters.warehouse

import android.os.Looper
import com.dornedex.data.model.City
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.StoreApiRule
import com.dornedex.domain.repository.StoresRepositoryImpl
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WarehouseFilterViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    @Test
    fun theSelectedCitysStoresLoadWithTheChosenOnesMarked() {
        store.guestSession()
        val viewModel = WarehouseFilterViewModel(StoresRepositoryImpl(store.api), WarehouseDestinations())
        val cities = listOf(
            City(2, "Санкт-Петербург", "", "RU", "Россия", false, false),
            City(1, "Москва", "", "RU", "Россия", false, true)
        )
        // The second list holds store ids. Store 2 comes back marked, and Moscow, id 1, becomes
        // the selected city even though it is listed second.
        viewModel.updateFilter(cities, listOf(2))
        repeat(400) {
            if (viewModel.uiState.value.storeList !is Resource.Success) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        assertEquals(1, viewModel.uiState.value.selectedCity?.cityId)
        val stores = (viewModel.uiState.value.storeList as Resource.Success).data
        assertEquals(listOf(2), stores.filter { it.isSelected }.map { it.storeId })
    }
}
