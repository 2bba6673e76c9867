/*
 * Holds country details decoded from JSON. It nests the country, location and phone-mask
 * responses. Every field is nullable, and no conversion to a model happens here.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.remote.response.phone.PhoneMaskResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoCountryDetailsResponse(
    val country: GeoCountryResponse?,
    @SerialName("currency_code")
    val currencyCode: String?,
    @SerialName("full_title")
    val title: String?,
    val id: String?,
    val location: GeoLocationResponse?,
    val phone: PhoneMaskResponse?,
    @SerialName("postal_code")
    val postalCode: String?,
    @SerialName("postal_code_format")
    val postalCodeFormat: String?,
)
