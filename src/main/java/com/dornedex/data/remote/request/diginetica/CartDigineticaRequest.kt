/*
 * Serializable cart event payload that carries session, user, screen and location identifiers,
 * with money totals held as strings and a nested list of line items.
 */
package com.dornedex.data.remote.request.diginetica

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CartDigineticaRequest(
    val eventType: String,
    @Required
    val apiKey: String = "YOUR_DIGINETICA_API_KEY",
    val sessionId: String,
    val userId: String?,
    @SerialName("location")
    val currentLocation: String?,
    @SerialName("referer")
    val previousLocation: String?,
    @Required
    val regionId: String? = null,
    @SerialName("userGUID")
    val userGuid: String,
    @SerialName("viewGUID")
    val viewScreenId: String,
    @Required
    val channel: String = "MOBILE_APP",
    val subtotal: String,
    val total: String,
    val cartId: String,
    val cartItems: List<CartItemDigineticaRequest>
)
