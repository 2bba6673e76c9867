/*
 * Decoded city record that maps snake_case keys to properties; every field is nullable.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CityResponse(
    @SerialName("city_id") val cityId: Int?,
    val title: String?,
    val stores: Int?,
    val country: String?,
    @SerialName("country_name") val countryName: String?
)
