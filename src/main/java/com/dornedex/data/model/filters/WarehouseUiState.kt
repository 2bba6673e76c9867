package com.dornedex.data.model.filters

import com.dornedex.data.model.City
import com.dornedex.data.model.Store
import com.dornedex.data.model.base.Resource

/**
 * Stores start as loading. selectedCity defaults to a placeholder City with id 0 and empty texts
 * rather than null.
 */
data class WarehouseUiState(
    val storeList: Resource<List<Store>> = Resource.loading(),
    val selectedStores: List<Int> = emptyList(),
    val selectedCity: City? = City(
        cityId = 0,
        title = "",
        stores = "",
        country = "",
        countryName = "",
        isHeader = false,
        isSelected = false
    ),
    val availableCities: List<City> = listOf()
)
