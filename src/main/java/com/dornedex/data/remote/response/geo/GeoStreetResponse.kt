/*
 * Decodes a street record from JSON and converts it to a GeoStreet, where fias is required and the
 * other fields fall back to empty strings.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.model.geo.GeoStreet
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoStreetResponse(
    val fias: String?,
    @SerialName("full_title")
    val fullTitle: String?,
    val id: String?,
    val title: String?,
    @SerialName("title_with_type")
    val titleWithType: String?,
    @SerialName("title_with_full_type")
    val titleWithFullType: String?
) {
    companion object {
        /**
         * A null fias makes error throw IllegalStateException and stops the whole conversion. A
         * JSON null fias decodes fine but fails here, while a null title just becomes "".
         */
        fun GeoStreetResponse.toGeoStreet(): GeoStreet = GeoStreet(
            fias = fias ?: error("GeoStreetResponse: field fias is empty"),
            fullTitle = fullTitle.orEmpty(),
            id = id.orEmpty(),
            title = title.orEmpty(),
            titleWithType = titleWithType.orEmpty(),
            titleWithFullType = titleWithFullType.orEmpty(),
        )
    }
}
