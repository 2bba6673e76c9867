/*
 * Turns geographic lookup calls on StoreApiService2 into the domain models that GeoRepository
 * promises. Each suspend method makes exactly one remote call, then copies the response field by
 * field into a model. A missing required identifier raises an exception, missing text becomes "",
 * and missing nested objects stay null or, for some phones, fall back to PhoneMask.DEFAULT.
 * Suggest methods wrap their mapped list and the server's total in LoadedPageData, while details
 * methods build one object from the response's result. No state is kept between calls, so the
 * methods can be called in any order.
 */
package com.dornedex.domain.repository

import com.dornedex.data.model.base.LoadedPageData
import com.dornedex.data.model.geo.GeoAddressDetails
import com.dornedex.data.model.geo.GeoCitySuggest
import com.dornedex.data.model.geo.GeoCityDetails
import com.dornedex.data.model.geo.GeoCountryDetails
import com.dornedex.data.model.geo.GeoCountrySuggest
import com.dornedex.data.model.geo.GeoSettlement
import com.dornedex.data.model.phone.PhoneMask
import com.dornedex.data.remote.apiservice.StoreApiService2
import com.dornedex.data.remote.response.geo.GeoAddressSuggestResponse.Companion.toModel
import com.dornedex.data.remote.response.geo.GeoCityResponse.Companion.toGeoCity
import com.dornedex.data.remote.response.geo.GeoCountryResponse.Companion.toGeoCountry
import com.dornedex.data.remote.response.geo.GeoHouseResponse.Companion.toGeoHouse
import com.dornedex.data.remote.response.geo.GeoLocationResponse.Companion.toGeoLocation
import com.dornedex.data.remote.response.geo.GeoRegionResponse.Companion.toGeoRegion
import com.dornedex.data.remote.response.geo.GeoStreetResponse.Companion.toGeoStreet
import com.dornedex.data.remote.response.phone.PhoneMaskResponse.Companion.toPhoneMask

/**
 * The only field is the API service, so instances hold no per-request state and can be shared.
 */
class GeoRepositoryImpl constructor(
    val mobileApiService: StoreApiService2
) : GeoRepository {
    /**
     * A null id, iso or phone in any single item throws and fails the whole page, so a partial
     * list is never returned. Subtitle, suggest and title become "" when null.
     */
    override suspend fun getCountriesSuggest(
        page: Int,
        count: Int,
        query: String
    ): LoadedPageData<GeoCountrySuggest> {
        val response = mobileApiService.getCountries(page, count, query)
        // If result is null, data is passed on as null rather than an empty list. The total is
        // passed through unchanged and is not recomputed from the mapped items.
        return LoadedPageData(
            data = response.result?.map { geoCountrySuggest ->
                GeoCountrySuggest(
                    id = geoCountrySuggest.id ?: throw IllegalArgumentException("Required value was null."),
                    iso = geoCountrySuggest.iso
                        ?: throw IllegalArgumentException("Required value was null."),
                    phone = (geoCountrySuggest.phone
                        ?: throw IllegalArgumentException("Required value was null.")).toPhoneMask(),
                    subtitle = geoCountrySuggest.subtitle ?: "",
                    suggest = geoCountrySuggest.suggest ?: "",
                    title = geoCountrySuggest.title ?: "",
                )
            },
            total = response.total)
    }

    /**
     * Fails when either the city or the country part is missing. It uses error(), so it throws
     * IllegalStateException rather than the IllegalArgumentException raised by the country and
     * address methods.
     */
    override suspend fun getCityDetails(
        cityId: String,
        countryId: String
    ): GeoCityDetails {
        val response = mobileApiService.getCityDetails(cityId, countryId).result
        // Only city and country are required here. Every other nested part may be absent and stays
        // null, except phone, which becomes PhoneMask.DEFAULT so callers always get a mask.
        return GeoCityDetails(
            city = (response.city ?: error("GeoCityDetailsResponse: field city is empty")).toGeoCity(),
            country = (response.country ?: error("GeoCityDetailsResponse: field country is empty")).toGeoCountry(),
            currencyCode = response.currencyCode ?: "",
            fullTitle = response.fullTitle ?: "",
            house = response.house?.let { geoHouseResponse -> geoHouseResponse.toGeoHouse() },
            id = response.id ?: "",
            location = response.location?.let { geoLocationResponse -> geoLocationResponse.toGeoLocation() },
            phone = response.phone?.let { phoneResponse -> phoneResponse.toPhoneMask() } ?: PhoneMask.DEFAULT,
            postalCode = response.postalCode ?: "",
            postalCodeFormat = response.postalCodeFormat ?: "",
            region = response.region?.let { geoRegionResponse -> geoRegionResponse.toGeoRegion() },
            street = response.street?.let { geoStreetResponse -> geoStreetResponse.toGeoStreet() },
            type = response.type ?: ""
        )
    }

    /**
     * Country is the one required part: a null country throws, while id, title and codes degrade
     * to "".
     */
    override suspend fun getCountryDetails(countryId: String): GeoCountryDetails {
        val response = mobileApiService.getCountryDetails(countryId).result
        return GeoCountryDetails(
            country = (response.country ?: throw IllegalArgumentException("Required value was null.")).toGeoCountry(),
            currencyCode = response.currencyCode ?: "",
            title = response.title ?: "",
            id = response.id ?: "",
            location = response.location?.let { geoLocationResponse -> geoLocationResponse.toGeoLocation() },
            phone = response.phone?.let { phoneResponse -> phoneResponse.toPhoneMask() } ?: PhoneMask.DEFAULT,
            postalCode = response.postalCode ?: "",
            postalCodeFormat = response.postalCodeFormat ?: ""
        )
    }

    /**
     * Unlike getCityDetails, city is optional here and phone has no DEFAULT fallback, so callers
     * must handle a null phone mask.
     */
    override suspend fun getAddressDetails(
        addressId: String,
        countryId: String
    ): GeoAddressDetails {
        val response = mobileApiService.getAddressDetails(addressId, countryId).result
        return GeoAddressDetails(
            city = response.city?.let { geoCityResponse -> geoCityResponse.toGeoCity() },
            country = (response.country ?: throw IllegalArgumentException("Required value was null.")).toGeoCountry(),
            currencyCode = response.currencyCode ?: "",
            fullTitle = response.fullTitle ?: "",
            house =  response.house?.let { geoHouseResponse -> geoHouseResponse.toGeoHouse() },
            id = response.id ?: "",
            location = response.location?.let { geoLocationResponse -> geoLocationResponse.toGeoLocation()},
            phone =  response.phone?.let { phoneResponse -> phoneResponse.toPhoneMask() },
            postalCode = response.postalCode ?: "",
            region = response.region?.let { geoRegionResponse -> geoRegionResponse.toGeoRegion() },
            street = response.street?.let { geoStreetResponse -> geoStreetResponse.toGeoStreet() },
            settlement = response.settlement?.let { geoSettlementResponse -> GeoSettlement(
                id = geoSettlementResponse.id ?: throw IllegalArgumentException("Required value was null."),
                title = geoSettlementResponse.title ?: "",
                titleWithType = geoSettlementResponse.titleWithType ?: "",
                titleWithFullType = geoSettlementResponse.titleWithFullType ?: ""
            ) },
            type = response.type ?: ""
        )
    }

    /**
     * Works like getCountriesSuggest but only id is required, and its failure comes from error()
     * (IllegalStateException). For example, one item with a null id among ten makes the call throw
     * instead of returning nine items.
     */
    override suspend fun getCitiesSuggest(
        countryId: String,
        page: Int,
        count: Int,
        query: String
    ): LoadedPageData<GeoCitySuggest> {
        val response = mobileApiService.getCities(countryId, page, count, query)

        // As with countries, a null result gives null data, and the server's total is forwarded as
        // is.
        return LoadedPageData(
            data = response.result?.map { geoCitySuggestResponse -> GeoCitySuggest(
                id = geoCitySuggestResponse.id ?: error("GeoCitySuggestResponse: field id is empty"),
                subtitle = geoCitySuggestResponse.subtitle ?: "",
                suggest = geoCitySuggestResponse.suggest ?: "",
                title = geoCitySuggestResponse.title ?: ""
            ) },
            total =  response.total)
    }

    /**
     * Has no page parameter: a literal 0 is always sent in the argument position after count. A
     * null cityId is handed to the service as null. The return type is inferred from
     * LoadedPageData built around each item's toModel() mapping, so any null checks for addresses
     * happen inside that mapping.
     */
    override suspend fun getAddressesSuggest(
        countryId: String,
        cityId: String?,
        count: Int,
        query: String
    ) = mobileApiService.getAddresses(countryId, cityId, count, 0, query).let { response ->
        LoadedPageData(
            data = response.result?.map { geoAddressSuggestResponse -> geoAddressSuggestResponse.toModel() },
            total = response.total
        )
    }
}
