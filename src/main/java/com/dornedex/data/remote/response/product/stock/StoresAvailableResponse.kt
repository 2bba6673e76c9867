/*
 * Store node holding contact details and the stock lines listed for it; every field is nullable.
 */
package com.dornedex.data.remote.response.product.stock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoresAvailableResponse(
    val store: String?,
    @SerialName("number") val phoneNumber: String?,
    val address: String?,
    @SerialName("whatsapp") val whatsAppNumber: String?,
    val stocks: List<ProductAvailableResponse>?
)
