/*
 * Decodes a city object from geo responses and maps it to the domain GeoCity, turning each null
 * field into an empty string.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.model.geo.GeoCity
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoCityResponse(
    val fias: String?,
    @SerialName("full_title")
    val fullTitle: String?,
    val id: String?,
    val title: String?,
    @SerialName("title_with_full_type")
    val titleWithFullType: String?,
    val type: String?,
) {
    /**
     * The mapper sits in the companion, so callers import it as
     * GeoCityResponse.Companion.toGeoCity before calling it on an instance.
     */
    companion object {
        /**
         * For example, a response with title null and id "5" yields a GeoCity with title "" and id
         * "5".
         */
        fun GeoCityResponse.toGeoCity(): GeoCity = GeoCity(
            id = this.id.orEmpty(),
            type = this.type.orEmpty(),
            title = this.title.orEmpty(),
            fullTitle = this.fullTitle.orEmpty(),
            titleWithFullType = this.titleWithFullType.orEmpty(),
            fias = this.fias.orEmpty(),
        )
    }
}
