package com.dornedex.domain.repository

import com.dornedex.data.model.address.Address
import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.data.remote.apiservice.StoreApiService

/**
 * The profile's saved addresses and the lookups for adding one. Written from its callers (the
 * profile's address screens); the first commit has no such class.
 */
class AddressRepository(
    private val coreApiService: StoreApiService,
    private val geoRepository: GeoRepository
) {

    /** A page of saved addresses; empty city, region and country ask for all. */
    suspend fun getAddresses(limit: Int, offset: Int, city: String, region: String, countryIso: String): LoadedPageData<Address> =
        coreApiService.getAddresses(limit, offset, city, region, countryIso).let { response ->
            LoadedPageData(response.result?.map { it.toAddress() }, response.total)
        }

    /** Street and house suggestions within the city (its geo id); the region narrows nothing further. */
    suspend fun getAddressSuggestions(countryIso: String, region: String, cityId: String, userId: String?, search: String): List<GeoAddressSuggest> =
        geoRepository.getAddressesSuggest(countryIso, cityId, 20, search).data.orEmpty()

    /** The full address of a suggestion, with the city's names (GeoRepository takes the country first, as its callers pass it). */
    suspend fun getAddressDetails(countryIso: String, cityId: String, addressId: String): Address =
        geoRepository.getAddressDetails(countryIso, addressId).toAddress(geoRepository.getCityDetails(countryIso, cityId))
}
