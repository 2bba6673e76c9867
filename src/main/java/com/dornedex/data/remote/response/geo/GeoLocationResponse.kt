/*
 * Decodes a coordinate pair and maps it to GeoLocation through toGeoLocation.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.model.geo.GeoLocation
import kotlinx.serialization.Serializable

@Serializable
data class GeoLocationResponse(
    val latitude: Float?,
    val longitude: Float?,
) {
    companion object {
        fun GeoLocationResponse.toGeoLocation() = GeoLocation(
            latitude = latitude ?: 0f,
            longitude = longitude ?: 0f
        )
    }
}
