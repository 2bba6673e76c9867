package com.dornedex.presentation.catalog.filters.warehouse

import com.dornedex.data.model.City

/**
 * What the city sheet sends to the shared warehouse filter view model. Written from
 * CityFilterFragment's calls (the first commit has no such type).
 */
sealed interface WarehouseFilterAction {
    data object BackToStoreFilterClicked : WarehouseFilterAction
    data class CitySelected(val city: City) : WarehouseFilterAction
}
