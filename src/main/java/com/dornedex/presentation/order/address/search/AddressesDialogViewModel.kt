/*
 * Backs an address search dialog. A search request asks the repository for suggestions, and a
 * picked suggestion is sent back field by field to get a full address. A screen view can also be
 * reported to analytics. Each result has its own private holder, and a public property refers to
 * that same object for observers.
 */
package com.dornedex.presentation.order.address.search

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.x
import com.dornedex.R
import com.dornedex.data.model.address.Address
import com.dornedex.data.model.address.AddressSuggest
import com.dornedex.data.model.base.LoadState
import com.dornedex.domain.repository.AddressRepository
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.domain.repository.analytics.SharedAnalyticsRepository
import com.dornedex.presentation.base.BaseViewModel
import kotlinx.coroutines.launch

class AddressesDialogViewModel(val repository: AddressRepository,
                               val sharedAnalyticsRepository: SharedAnalyticsRepository,
                               val resourcesRepository: ResourcesRepository) : BaseViewModel() {

    /**
     * The public addresses property is this same object, so observers see whatever launchLoad puts
     * here.
     */
    private val mutableAddresses = x<LoadState<List<AddressSuggest>>>()
    val addresses: x<LoadState<List<AddressSuggest>>> = mutableAddresses

    private val mutableAddress = x<LoadState<Address>>()
    val address: x<LoadState<Address>> = mutableAddress

    /**
     * All five strings go to the repository unchanged and in this order, and each call starts a
     * new load.
     */
    fun loadAddresses(countryIso: String, region: String, city: String, cityFias: String, search: String) {
        launchLoad(mutableAddresses) { repository.getAddresses(countryIso, region, city, cityFias, search) }
    }

    /**
     * The seven fields are passed by position, so their order must match selectAddress's
     * parameters.
     */
    fun addressSelect(address: AddressSuggest) {
        launchLoad(mutableAddress) {
            repository.selectAddress(
                    address.address,
                    address.city,
                    address.countryIso,
                    address.countryName,
                    address.geoId,
                    address.region,
                    address.subtitle)
        }
    }

    fun viewAnalytic() {
        viewModelScope.launch {
            // The screen name comes from a string resource, so it follows the app's locale, and
            // the send is cancelled if viewModelScope ends.
            sharedAnalyticsRepository.sendScreenView(resourcesRepository.getString(R.string.checkout_addresses))
        }
    }
}
