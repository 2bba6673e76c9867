/*
 * Holds the warehouse filter screen state in a StateFlow and loads stores for the selected city.
 * updateFilter seeds the cities and selected store ids, then starts a load. Each load is numbered,
 * so only the newest request's results reach the state. Actions may change the city before
 * navigating back. selectAllStores rewrites every store's selection flag.
 */
package com.dornedex.presentation.catalog.filters.warehouse

import com.dornedex.data.model.City
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.filters.WarehouseUiState
import com.dornedex.domain.repository.ProductRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class WarehouseFilterViewModel(
    private val storesRepository: ProductRepository,
    val warehouseDestinations: WarehouseDestinations
) : BaseViewModel() {

    /**
     * The flow is publicly mutable, and uiState exposes the same flow under a read-only type.
     */
    val _state: MutableStateFlow<WarehouseUiState> = MutableStateFlow(WarehouseUiState())
    val uiState: StateFlow<WarehouseUiState> = _state

    fun updateFilter(availableCities: List<City>, selectedStores: List<Int>) {
        _state.update { state ->
            state.copy(
                selectedStores = selectedStores,
                selectedCity = availableCities.firstOrNull { it.isSelected },
                availableCities = availableCities
            )
        }
        loadStores()
    }

    /**
     * Counts loads so that StoresCollector can tell whether its request is still the newest one.
     */
    private var storesRequest = 0

    fun loadStores() {
        // The counter is incremented before launching. For example, if calls 1 and 2 overlap,
        // collector 1 later sees 1 != 2 and drops its results.
        val request = ++storesRequest

        launchCoroutine {
            loadData({
                // The selected city is read when the block runs, not when loadStores was called.
                storesRepository.getItemById(_state.value.selectedCity?.cityId ?: 0)
            }).collect(StoresCollector(request))
        }
    }

    /**
     * A picked city becomes the selected one and its stores load; both actions return to the
     * store list.
     */
    fun trySendAction(action: WarehouseFilterAction) {
        if (action is WarehouseFilterAction.CitySelected) {
            _state.update { state -> state.copy(selectedCity = action.city) }
            loadStores()
        }
        // Navigation back happens for every action, not only for CitySelected.
        navigate(NavigationCommand.BackCommand())
    }

    /** Selects every listed store, or with select false clears the selection. */
    fun selectAllStores(select: Boolean) = _state.update { state ->
        val stores = state.storeList.getData().orEmpty().map { it.copy(isSelected = select) }
        // When getData yields null, storeList becomes an empty Success and the selection is
        // cleared.
        state.copy(storeList = Resource.Success(stores), selectedStores = if (select) stores.map { it.storeId } else emptyList())
    }

    private inner class StoresCollector(private val request: Int) : FlowCollector<Resource<List<Store>>> {
        override suspend fun emit(value: Resource<List<Store>>) {
            // This drops emissions from a load that a newer loadStores call has superseded.
            if (request != storesRequest) return
            if (value is Resource.Success) {
                _state.update { state ->
                    state.copy(storeList = Resource.Success(value.data.map {
                        // The selection flag comes from selectedStores at emission time, and the
                        // distance is reset to 0.
                        it.copy(
                            distanceInMeters = 0,
                            isSelected = state.selectedStores.contains(it.storeId)
                        )
                    }))
                }
            } else {
                // Loading and error results replace storeList unchanged, dropping any earlier
                // store list.
                _state.update { state ->
                    state.copy(storeList = value)
                }
            }
        }
    }

}
