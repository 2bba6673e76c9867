/*
 * Holds one geocoding result decoded by kotlinx.serialization, with nested city, country, region,
 * street, house, location and phone-mask objects beside flat postal, currency and type fields.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.remote.response.phone.PhoneMaskResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Snake_case keys such as postal_code_format bind through SerialName. No property has a default,
 * so under default Json settings each key must be present, though its value may be null.
 */
@Serializable
data class GeoCityDetailsResponse(
    val city: GeoCityResponse?,
    val country: GeoCountryResponse?,
    @SerialName("currency_code")
    val currencyCode: String?,
    @SerialName("full_title")
    val fullTitle: String?,
    val house: GeoHouseResponse?,
    val id: String?,
    val location: GeoLocationResponse?,
    val phone: PhoneMaskResponse?,
    @SerialName("postal_code")
    val postalCode: String?,
    @SerialName("postal_code_format")
    val postalCodeFormat: String?,
    val region: GeoRegionResponse?,
    val street: GeoStreetResponse?,
    val type: String?,
)
