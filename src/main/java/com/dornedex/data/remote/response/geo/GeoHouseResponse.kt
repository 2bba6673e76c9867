/*
 * Decodes a house entry and turns it into the GeoHouse model through toGeoHouse, which requires
 * fias and fills other absent text with empty strings.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.model.geo.GeoHouse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoHouseResponse(
    val fias: String?,
    @SerialName("full_title")
    val fullTitle: String?,
    val id: String?,
    val title: String?,
    val building: String?,
) {
    companion object {
        fun GeoHouseResponse.toGeoHouse() = GeoHouse(
            fias = fias ?: error("GeoHouseResponse: field fias is empty"),
            fullTitle = fullTitle ?: "",
            id = id ?: "",
            title = title ?: "",
            building = building ?: "",
        )
    }
}
