/*
 * Backs the add-address screen with two LoadState streams: addresses holds street suggestions for
 * the current search text, and addressStatus holds the outcome of saving a chosen one. Each new
 * search replaces the previous one through searchJob. Saving first fetches the suggestion's full
 * details and only then sends an AddressRequest through the profile repository.
 */
package com.dornedex.presentation.profile.personaldata.addresses.addaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.base.LoadState
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.data.model.profile.Profile
import com.dornedex.data.remote.request.AddressRequest
import com.dornedex.domain.repository.AddressRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class AddAddressViewModel(
    private val deliveryRepository: AddressRepository,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val addressesLiveData = MutableLiveData<LoadState<List<GeoAddressSuggest>>>()
    val addresses: LiveData<LoadState<List<GeoAddressSuggest>>> = addressesLiveData

    private val addressStatusLiveData = MutableLiveData<LoadState<Boolean>>()
    val addressStatus: LiveData<LoadState<Boolean>> = addressStatusLiveData

    /**
     * Holds the latest search so the next searchAddresses call can cancel it; it is null before
     * the first search.
     */
    private var searchJob: Job? = null

    /** Publishes Loading, then the block's result or its error, on [state]. */
    private fun <T> launchRequest(state: MutableLiveData<LoadState<T>>, block: suspend () -> T) = viewModelScope.launch {
        state.value = LoadState.Loading
        // Any exception from block, including a failed cast, becomes Error through Resource.error.
        state.value = runCatching { block() }.fold({ LoadState.Success(it) }, { LoadState.Error((Resource.error<T>(it) as Resource.Failure).error) })
    }

    fun searchAddresses(
        countryIso: String,
        region: String,
        city: String,
        search: String
    ) {
        searchJob?.cancel()
        searchJob = launchRequest(addressesLiveData) {
            // The profile id is part of the suggestion query. If the profile data is not a
            // Profile, the cast throws and the search ends as Error.
            val profileDetails = (profileRepository.getProfileData() as Profile).id
            deliveryRepository.getAddressSuggestions(
                countryIso,
                region,
                city,
                profileDetails,
                search
            )
        }
    }

    fun addressSelect(countryIso: String, cityId: String, search: GeoAddressSuggest) {
        viewModelScope.launch {
            // A failed detail lookup is posted straight to addressStatus, with no Loading before
            // it.
            runCatching { deliveryRepository.getAddressDetails(countryIso, cityId, search.id) }.onFailure {
                addressStatusLiveData.value = LoadState.Error((Resource.error<Boolean>(it) as Resource.Failure).error)
            }.getOrNull()?.also { address ->
                if (address.house.isNotBlank()) {
                    // Reached only when the details carry a house. For a blank house nothing is
                    // posted, so the screen stays open with no status change.
                    val request = AddressRequest(
                        address.countryIso,
                        address.region,
                        address.city,
                        address.street,
                        address.house,
                        address.apartment
                    )
                    // This nested launch posts Loading, then the Boolean from addAddress as
                    // Success.
                    launchRequest(addressStatusLiveData) {
                        profileRepository.addAddress(request)
                    }
                }
            }
        }
    }
}
