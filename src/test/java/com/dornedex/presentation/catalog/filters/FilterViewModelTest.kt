/*
 * Exercises FilterViewModel against the stub store for category 1, checking the FilterButtonState
 * its button shows. The count follows the chosen filters, and resetAll returns it to the whole
 * category. Each test starts from viewModel(), which loads the filters, initialises the model and
 * waits for the baseline.
 */
package com.dornedex.presentation.catalog.filters

import android.os.Looper
import com.dornedex.data.livedata.UnitLiveEvent
import com.dornedex.data.memory.TracedAtomicInt
import com.dornedex.data.model.filters.Filter
import com.dornedex.data.model.filters.FilterButtonState
import com.dornedex.data.model.filters.FilterType
import com.dornedex.data.preferences.PreferencesStorage
import com.dornedex.domain.repository.CatalogRepositoryImpl
import com.dornedex.domain.repository.SessionStorageImpl
import com.dornedex.domain.repository.StoreApiRule
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
class FilterViewModelTest {

    @get:Rule
    val store = StoreApiRule()

    /**
     * Every proxied call returns null, so a method with a primitive return type would throw
     * NullPointerException if reached.
     */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /**
     * Polls up to 400 times, 5 ms apart, until the state equals expected. It returns the last
     * value either way, so a timeout shows the actual state in the assertion.
     */
    private fun FilterViewModel.settled(expected: FilterButtonState): FilterButtonState {
        repeat(400) {
            if (filterButtonState.value != expected) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(5) }
        }
        return filterButtonState.value
    }

    private fun viewModel(): FilterViewModel {
        store.guestSession()
        val prefs = PreferencesStorage(RuntimeEnvironment.getApplication(), Json)
        val repository = CatalogRepositoryImpl(store.api, store.api2, prefs, TracedAtomicInt())
        val viewModel = FilterViewModel(
            NavDestinations(), repository, unused(), SessionStorageImpl(prefs, UnitLiveEvent()), unused(), unused()
        )
        // Filters are fetched blocking for category id 1 and passed along with that id as a
        // string. The baseline (true, false, 7) counts all seven products with nothing chosen.
        val filters = runBlocking { repository.getFilters(listOf(1)) }
        viewModel.init(arrayOf("1"), filters.values.toTypedArray())
        assertEquals(FilterButtonState(true, false, 7), viewModel.settled(FilterButtonState(true, false, 7)))
        return viewModel
    }

    @Test
    fun resetClearsEveryChoiceWithItsCounterAndCountsTheWholeCategoryAgain() {
        val viewModel = viewModel()
        // The updater gets the current filter as its receiver and returns the replacement: counter
        // 1 with only Черный selected. That leaves three of the seven products and flips the
        // middle flag to true.
        viewModel.updateSelectedFilterValue(FilterType.COLORS, {
            (this as Filter.FilterList).copy(counter = 1, list = list.map { it.copy(isSelected = it.title == "Черный") })
        })
        assertEquals(FilterButtonState(true, true, 3), viewModel.settled(FilterButtonState(true, true, 3)))
        viewModel.resetAll()
        assertEquals(FilterButtonState(true, false, 7), viewModel.settled(FilterButtonState(true, false, 7)))
        // The reset must clear the chosen values themselves, not only the count on the button.
        val colours = viewModel.filterUiState.value.filtersMap[FilterType.COLORS] as Filter.FilterList
        assertEquals(0, colours.counter)
        assertEquals(emptyList<String>(), colours.list.filter { it.isSelected }.map { it.title })
    }

    @Test
    fun theButtonCountsTheCategorysProductsAndNarrowsWithAPriceRange() {
        val viewModel = viewModel()

        viewModel.updateSelectedFilterValue(FilterType.PRICE, {
            (this as Filter.FilterPrice).copy(selectedPriceFrom = "0", selectedPriceUntil = "10000")
        })
        // 8 990 and 9 990 (after discounts) of the seven are under 10 000.
        assertEquals(FilterButtonState(true, true, 2), viewModel.settled(FilterButtonState(true, true, 2)))
    }
}
