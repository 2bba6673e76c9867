/*
 * Carries decoded city, region and country data plus a confirmation flag; snake_case JSON keys map
 * through SerialName, and every field accepts an explicit null.
 */
package com.dornedex.data.remote.response.geo

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GeoDataResponse(
    @SerialName("geo_is_confirmed")
    val geoIsConfirmed: Boolean?,
    val city: String?,
    @SerialName("city_geo_id")
    val cityGeoId: String?,
    @SerialName("country_iso")
    val countryIso: String?,
    val country: String?,
    val region: String?,
    @SerialName("region_ieo_id")
    val regionIeoId: String?,
)
