/*
 * Backs the saved-addresses screen by paging addresses from the address repository, flagging the
 * one whose id matches the profile's selected address, and exposing the list's refresh status and
 * navigation events. Nothing loads until refresh() sets load parameters, which then feed a Pager.
 * The UI forwards the list's CombinedLoadStates to updateLoadState, which turns them into
 * loadState. Deletion is returned as a suspend function for the caller to run.
 */
package com.dornedex.presentation.profile.personaldata.addresses

import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.base.LoadState
import com.dornedex.data.model.base.Resource
import com.dornedex.domain.repository.AddressRepository
import com.dornedex.domain.repository.ProfileRepository
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.MutableUiEvents
import com.dornedex.presentation.base.UiEvent
import com.dornedex.presentation.base.sendEvent
import com.dornedex.presentation.order.pickup.AddressPagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest

class AddressesViewModel(
    private val deliveryRepository: AddressRepository,
    private val profileRepository: ProfileRepository,
    private val destinations: Destinations
) : BaseViewModel() {

    /**
     * Read from the profile once at construction; the mapping below reads its current value while
     * pages are transformed rather than collecting it, so a change alone does not re-emit the
     * list.
     */
    private val selectedAddressId = MutableStateFlow(profileRepository.getSelectedAddressId())

    data class LoadParams(
        val city: String = "",
        val region: String = "",
        val countryIso: String = ""
    )

    /**
     * Null until refresh() runs, so filterNotNull keeps addresses from emitting until then.
     */
    private val loadParams = MutableStateFlow<LoadParams?>(null)
    /**
     * flatMapLatest cancels the previous pager whenever the params change, and cachedIn keeps
     * loaded pages in viewModelScope.
     */
    val addresses: Flow<PagingData<Address>> = loadParams
        .filterNotNull()
        .flatMapLatest { params ->
            Pager(
                PagingConfig(pageSize = 10),
                pagingSourceFactory = { AddressPagingSource(deliveryRepository, params) }
            ).flow.cachedIn(viewModelScope)
        }
        // Marks the address that matches the currently selected id
        .mapLatest { pagingData ->
            pagingData.map { address -> address.copy(isSelected = address.id == selectedAddressId.value) }
        }
        .flowOn(Dispatchers.Default)

    private val _loadState = MutableStateFlow<LoadState<Unit>>(LoadState.loading())
    val loadState = _loadState.asStateFlow()

    private val _events = MutableUiEvents()
    val events = _events.asSharedFlow()

    fun refresh() {
        // This succeeds only while the params are null, so only the first call starts paging and
        // later calls create no new Pager.
        loadParams.compareAndSet(null, LoadParams())
    }

    /** The list's paging state (its refresh) becomes [loadState]. */
    fun updateLoadState(states: CombinedLoadStates) {
        // Only the refresh state counts, so an append error while refresh is NotLoading still
        // yields Success.
        _loadState.value = when (val refresh = states.refresh) {
            is androidx.paging.LoadState.Loading -> LoadState.Loading
            is androidx.paging.LoadState.Error -> LoadState.Error((Resource.error<Unit>(refresh.error) as Resource.Failure).error)
            is androidx.paging.LoadState.NotLoading -> LoadState.Success(Unit)
        }
    }

    fun openGeocodeEditor() {
        val geocode = profileRepository.cachedGeoData
        sendEvent(UiEvent.Navigate(destinations.editGeocode(geocode)))
    }

    // Request that removes the address from the profile
    fun deleteAddress(address: Address) = suspend { profileRepository.deleteAddress(address.id) }
}
