/*
 * Serializable city entry that groups the stores reporting stock; either field may be null.
 */
package com.dornedex.data.remote.response.product.stock

import kotlinx.serialization.Serializable

@Serializable
data class CityAvailableResponse(
    val city: String?,
    val stores: List<StoresAvailableResponse>?
)
