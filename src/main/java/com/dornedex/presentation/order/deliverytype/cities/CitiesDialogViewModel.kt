/*
 * Drives the city picker. Setting loadParams starts a fresh paged search, and choosing a city
 * requests its details. Through flatMapLatest, each non-null LoadParams replaces the previous
 * Pager. The paging stream is cached in viewModelScope, and each snapshot is wrapped into
 * CitiesDialogUiState together with the current params. Picking a city writes into
 * loadingStateFlow through launchLoadData.
 */
package com.dornedex.presentation.order.deliverytype.cities

import com.dornedex.domain.paging.GeoSearchDataSource
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoCitySuggest
import com.dornedex.domain.repository.GeoRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.order.deliverytype.cities.adapter.CityListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

class CitiesDialogViewModel(
    internal val geoRepository: GeoRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharedAnalyticsRepository: ListAnalytics
) : BaseViewModel() {

    /**
     * Stays null until the screen supplies params, and filterNotNull holds the flow back until
     * then, so nothing is paged.
     */
    val loadParams = MutableStateFlow<LoadParams?>(null)

    @OptIn(ExperimentalCoroutinesApi::class)
    val citiesSuggestFlow = loadParams.filterNotNull()
        .flatMapLatest {
            // Pages of 20 come from GeoSearchDataSource for the country and query in the params. A
            // new params value cancels the old pager.
            Pager(PagingConfig(pageSize = 20)) {
                GeoSearchDataSource(geoRepository, it.countryIso, it.searchQuery)
            }.flow
        }
        .cachedIn(viewModelScope)
        .mapLatest { pagingData ->
            val params = requireNotNull(loadParams.value)
            // The params are read again from loadParams rather than taken from the pager's input,
            // so the state matches the latest value that was set.
            var pagingSuggest = pagingData.map<GeoCitySuggest, CityListItem> { CityListItem.CitySuggest(it) }
            // A blank query shows the hint row above the suggestions
            if (params.searchQuery.isBlank()) {
                pagingSuggest = pagingSuggest.insertHeaderItem(item = CityListItem.Hint)
            }
            // The cityId from the params is passed through unchanged as selectedId.
            CitiesDialogUiState(
                pagingData = pagingSuggest,
                countryIso = params.countryIso,
                selectedId = params.cityId
            )
        }.flowOn(Dispatchers.Default)

    data class LoadParams(
        val cityId: String?,
        val countryIso: String,
        val searchQuery: String
    )

    internal val mutableLoadStateFlow = MutableStateFlow<Resource<Any?>>(Resource.loading())
    val loadStateFlow = mutableLoadStateFlow.asStateFlow()

    /**
     * Loaded through launchLoadData when a city is sent; it starts as loading(true).
     */
    private val loadingState = MutableStateFlow<Resource<Any?>>(Resource.Loading(true))
    val loadingStateFlow = loadingState.asStateFlow()

    /**
     * Reports the list id, using the profile_your_city string resource as its label.
     */
    fun viewAnalytic() {
        viewModelScope.launch {
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.profile_your_city))
        }
    }

    /**
     * The country comes from the caller rather than from loadParams, and the city is looked up by
     * its suggestion id.
     */
    fun sendGeoCode(city: GeoCitySuggest, countryIso: String) {
        loadingState.launchLoadData {
            geoRepository.getCityDetails(countryIso, city.id)
        }
    }
}
