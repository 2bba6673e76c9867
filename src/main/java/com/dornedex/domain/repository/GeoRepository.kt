/*
 * Suspend lookups for countries, cities and addresses. The suggest calls return a LoadedPageData
 * of matches for a text query, and the details calls return one record for an id.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.geo.GeoAddressDetails
import com.dornedex.data.model.geo.GeoAddressSuggest
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.geo.GeoCitySuggest
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.geo.GeoCountrySuggest

interface GeoRepository {

    suspend fun getCountriesSuggest(page: Int, count: Int, query: String): LoadedPageData<GeoCountrySuggest>

    /**
     * Both details calls that take two ids put the country id last, while the suggest calls take
     * it first.
     */
    suspend fun getCityDetails(cityId: String, countryId: String): GeoCityDetails

    suspend fun getCountryDetails(countryId: String): GeoCountryDetails

    suspend fun getAddressDetails(addressId: String, countryId: String): GeoAddressDetails

    suspend fun getCitiesSuggest(countryId: String, page: Int, count: Int, query: String): LoadedPageData<GeoCitySuggest>

    /**
     * Unlike the other suggest calls, this one takes no page, only a count, and its cityId may be
     * null.
     */
    suspend fun getAddressesSuggest(countryId: String, cityId: String?, count: Int, query: String): LoadedPageData<GeoAddressSuggest>
}
