/*
 * Holds the stock availability screen's state in a StateFlow and loads per-city stock for a
 * product. getProductStocks first sets a loading result. It then collects the loaded flow through
 * ProductStocksCollector, which sends every emitted Resource back into updateState. mutableState
 * is private and changes only inside updateState, so every loaded city list passes through its
 * selection logic. viewAnalytic reports the stocks title string as a list id.
 */
package com.dornedex.presentation.productcard.availability

import androidx.lifecycle.viewModelScope
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.stock.ProductCity
import com.dornedex.data.model.product.stock.ProductStockUiState
import com.dornedex.domain.repository.PaymentPreferences
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.utils.ContactIntents
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ProductAvailabilityViewModel(
    private val productRepository: PaymentPreferences,
    private val destinations: AvailabilityDestinations,
    private val sharedAnalyticsRepository: ListAnalytics,
    private val resourcesRepository: ResourcesRepository,
    internal val communicationIntentCreator: ContactIntents
) : BaseViewModel() {

    /**
     * Private, writable source of state. Outside code sees only the read-only state, so it cannot
     * bypass updateState.
     */
    private val mutableState = MutableStateFlow(ProductStockUiState())
    val state = mutableState.asStateFlow()

    /**
     * Applies [transform] and, once cities are loaded, marks one of them as selected:
     * the current selection, else the stored city, else the first city.
     */
    fun updateState(transform: (ProductStockUiState) -> ProductStockUiState) {
        mutableState.update { state ->
            val newState = transform(state)
            val cities = newState.citiesResult.getData()
            cities?.let { citiesList ->
                val storedCity = citiesList.firstOrNull { it.city == productRepository.token }
                val currentSelection = newState.selectedCity
                // Example: cities are [A, B], there is no current selection, and the token equals
                // B. B is chosen, and the list becomes A unselected, B selected. An empty list
                // returns newState unchanged.
                val selectedCity =
                    currentSelection
                        ?: storedCity
                        ?: citiesList.firstOrNull()
                        ?: return@update newState

                val updatedCities =
                    citiesList.map { city ->
                        ProductCity(
                            city.city,
                            city.city == selectedCity.city,
                            city.countryIso,
                            city.stores
                        )
                    }
                // The new state is built from only these two values, so any other field of
                // newState takes its default from the ProductStockUiState constructor.
                ProductStockUiState(
                    selectedCity = selectedCity,
                    citiesResult = Resource.Success(updatedCities)
                )
            } ?: return@update newState
        }
    }

    fun getProductStocks(productId: Int) {
        viewModelScope.launch {
            // The loading result is set before the fetch starts. Because copy keeps selectedCity,
            // an earlier selection survives and is reapplied when data arrives.
            updateState {
                it.copy(
                    citiesResult = Resource.Loading(true)
                )
            }
            val stocksFlow = loadData { productRepository.loadDetails(productId) }
            // collect suspends this coroutine until the flow completes. Each emission replaces
            // citiesResult through updateState.
            stocksFlow.collect(ProductStocksCollector(this@ProductAvailabilityViewModel))
        }
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The resolved stocks title text, not a resource id, is passed as the list id.
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.stocks_title))
        }
    }
}
