/*
 * Builds the location-confirmation request body, nesting all six location strings under one
 * "geo_selected" JSON object; the secondary constructor accepts them flat.
 */
package com.dornedex.data.remote.request

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GeoConfirmationRequest(
    @SerialName("geo_selected")
    val params: Params
) {
    /**
     * Forwards arguments to Params by position, so both parameter lists must keep the same order;
     * swapped strings would still compile.
     */
    constructor(
        city: String,
        cityGeoId: String,
        country: String,
        countryIso: String,
        region: String,
        regionGeoId: String
    ) : this(
        params = Params(
            city,
            cityGeoId,
            country,
            countryIso,
            region,
            regionGeoId
        )
    )

    @Serializable
    class Params(
        val city: String,
        @SerialName("city_geo_id")
        val cityGeoId: String,
        val country: String,
        @SerialName("country_iso")
        val countryIso: String,
        val region: String,
        @SerialName("region_geo_id")
        val regionGeoId: String
    )
}
