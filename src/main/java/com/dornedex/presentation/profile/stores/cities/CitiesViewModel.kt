/*
 * Holds the cities screen state and a paged flow of cities loaded through the repository.
 */
package com.dornedex.presentation.profile.stores.cities

import androidx.lifecycle.MutableLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.dornedex.data.model.City
import com.dornedex.domain.paging.CitiesDataSource
import com.dornedex.domain.repository.CitiesRepository
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.flow.Flow

class CitiesViewModel(
    citiesRepository: CitiesRepository,
    val citiesDestinations: CitiesDestinations
) : BaseViewModel() {

    val state: MutableLiveData<CityState> = MutableLiveData()

    /**
     * Pages hold 20 items; the factory makes a new CitiesDataSource whenever the Pager needs a new
     * paging source.
     */
    val pagingData: Flow<PagingData<City>> = Pager(
        PagingConfig(pageSize = 20)
    ) {
        CitiesDataSource(citiesRepository)
    }.flow

}
