/*
 * Backs the country picker dialog. A search query goes into searchQueryState. Once it settles, a
 * paged country list is built for it, paired with the profile's current phone prefix and country
 * ISO, and exposed as countriesUiState. Picking a country with setCountry loads its full details,
 * stores them in the profile repository, and announces them once on countrySelectionFlow.
 * viewAnalytic sends a separate list-view analytics event.
 */
package com.dornedex.presentation.countries

import com.dornedex.domain.paging.GeoCountryDataSource
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.geo.GeoCountrySuggest
import com.dornedex.domain.repository.GeoRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.ListAnalytics
import com.dornedex.presentation.base.BaseViewModel
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

class CountriesDialogViewModel(
    val geoRepository: GeoRepository,
    private val profileRepository: ProfileRepository,
    private val resourcesRepository: ResourcesRepository,
    private val sharedAnalyticsRepository: ListAnalytics,
) : BaseViewModel() {

    /**
     * Starts as null, and nulls are filtered out downstream, so no list is loaded until a first
     * non-null LoadParams is set.
     */
    @ExperimentalCoroutinesApi
    val searchQueryState = MutableStateFlow<LoadParams?>(null)

    /**
     * Values set less than 500 ms apart collapse into the last one. transformLatest cancels the
     * previous query's pager when a new query arrives. Each query gets a fresh Pager with 20-item
     * pages, whose data source uses only searchQuery.
     */
    @ExperimentalCoroutinesApi
    val countriesUiState = searchQueryState
        .debounce(500.milliseconds)
        .filterNotNull()
        .transformLatest { query ->
            emitAll(
                Pager(PagingConfig(pageSize = 20)) {
                    GeoCountryDataSource(geoRepository, query.searchQuery)
                }
                    .flow
                    .cachedIn(viewModelScope)
            )
        }
        .mapLatest {
            // Reads the profile at each paging emission, so the check mark and prefix follow
            // whatever country the profile holds at that moment.
            CountriesUiState(
                pagingData = it,
                selectedPhoneCode = profileRepository.countryDetails.phone.prefix,
                selectedCountryIso = profileRepository.countryDetails.country.iso
            )
        }
        .flowOn(Dispatchers.Default)

    private val countryState = MutableStateFlow<Resource<GeoCountryDetails>>(Resource.loading())
    val countryStateFlow = countryState.asStateFlow()

    /**
     * One buffer slot with DROP_OLDEST means emit never suspends; a slow collector sees only the
     * newest selection. With no replay, selections made while nothing collects are lost.
     */
    private val countrySelectionEvents = MutableSharedFlow<GeoCountryDetails>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    val countrySelectionFlow = countrySelectionEvents.asSharedFlow()

    /**
     * Stores the fetched details before emitting them, so collectors can read the same value back
     * from the profile.
     */
    fun setCountry(country: GeoCountrySuggest) {
        viewModelScope.launch {
            profileRepository.countryDetails = geoRepository.getCountryDetails(country.iso)
            countrySelectionEvents.emit(profileRepository.countryDetails)
        }
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The list is identified by the localized title string, not by a fixed key.
            sharedAnalyticsRepository.trackListId(resourcesRepository.getString(R.string.select_country))
        }
    }

    /**
     * As a data class, setting an equal LoadParams again does not make the StateFlow emit.
     */
    data class LoadParams(
        val country: GeoCountryDetails?,
        val searchQuery: String,
    )

}
