/*
 * Decodes a country from JSON and converts it to the GeoCountry model. Missing text fields become
 * empty strings, but a missing id is rejected.
 */
package com.dornedex.data.remote.response.geo

import com.dornedex.data.model.geo.GeoCountry
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GeoCountryResponse(
    @SerialName("capital_id")
    val capitalId: String?,
    @SerialName("capital_title")
    val capitalTitle: String?,
    @SerialName("full_title")
    val fullTitle: String?,
    val id: String?,
    @SerialName("iso_code")
    val iso: String?,
    val title: String?,
) {
    companion object {

        /**
         * Because this extension is declared inside the companion object, callers must import it
         * as a companion member before they can use it on a response.
         */
        fun GeoCountryResponse.toGeoCountry(): GeoCountry {
            return GeoCountry(
                capitalId = capitalId ?: "",
                capitalTitle = capitalTitle ?: "",
                fullTitle = fullTitle ?: "",
                id = id ?: throw IllegalArgumentException("GeoCountryResponse: field id is empty"),
                iso = iso ?: "",
                title = title ?: "",
            )
        }
    }
}
