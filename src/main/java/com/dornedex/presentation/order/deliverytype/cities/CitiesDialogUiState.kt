/*
 * Holds what the city dialog renders: the paged rows, the active country and the selected city id,
 * if any.
 */
package com.dornedex.presentation.order.deliverytype.cities

import androidx.paging.PagingData
import com.dornedex.presentation.order.deliverytype.cities.adapter.CityListItem

data class CitiesDialogUiState(
    val pagingData: PagingData<CityListItem>,
    val countryIso: String,
    val selectedId: String?
)
