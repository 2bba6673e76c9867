/*
 * Root of the availability tree: a country, then its cities, their stores and per-size stock
 * lines.
 */
package com.dornedex.data.remote.response.product.stock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StocksAvailableResponse(
    val country: String?,
    @SerialName("country_iso") val countryIso: String?,
    val cities:List<CityAvailableResponse>?
)
