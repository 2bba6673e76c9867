/*
 * Decodes a region record from JSON, reading three fields from snake_case keys, and converts it to
 * a GeoRegion. The conversion never fails: each null field becomes an empty string.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.model.geo.GeoRegion
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoRegionResponse(
    val fias: String?,
    @SerialName("full_title")
    val fullTitle: String?,
    val id: String?,
    @SerialName("iso_code")
    val iso: String?,
    val title: String?,
    @SerialName("title_with_full_type")
    val titleWithFullType: String?
) {
    companion object {
        /**
         * An extension declared in the companion object, so callers import it from the companion
         * or call it within that object's scope.
         */
        fun GeoRegionResponse.toGeoRegion(): GeoRegion = GeoRegion(
            fias = fias.orEmpty(),
            fullTitle = fullTitle.orEmpty(),
            id = id.orEmpty(),
            iso = iso.orEmpty(),
            title = title.orEmpty(),
            titleWithFullType = titleWithFullType.orEmpty()
        )
    }
}
