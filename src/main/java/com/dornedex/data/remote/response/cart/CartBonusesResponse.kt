/*
 * Decodes cart bonus figures, a message, an enabled flag and details from JSON.
 */
package com.dornedex.data.remote.response.cart

import com.dornedex.data.remote.response.DetailsResponse
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, so each one accepts a JSON null value.
 */
@Serializable
data class CartBonusesResponse(
    val total: Int?,
    val available: Int?,
    val current: Int?,
    val percent: Int?,
    val message: String?,
    val enabled: Boolean?,
    val details: DetailsResponse?,
)
