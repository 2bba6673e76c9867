/*
 * Adapts AddressRepository.getAddresses to BasePagingSource, passing each page's offset and size
 * along with the city, region and country filter fixed at construction.
 */
package com.dornedex.presentation.order.pickup

import com.dornedex.data.model.address.Address
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.domain.paging.base.BasePagingSource
import com.dornedex.domain.repository.AddressRepository
import com.dornedex.presentation.profile.personaldata.addresses.AddressesViewModel

/** Pages of the profile's saved addresses for the given filter. */
class AddressPagingSource(
    private val repository: AddressRepository,
    private val params: AddressesViewModel.LoadParams
) : BasePagingSource<Address>() {
    /**
     * The repository takes the size before the offset. For example, offset 40 with page size 20
     * becomes getAddresses(20, 40, city, region, countryIso).
     */
    override suspend fun fetchPage(offset: Int, pageSize: Int): LoadedPageData<Address> =
        repository.getAddresses(pageSize, offset, params.city, params.region, params.countryIso)
}
