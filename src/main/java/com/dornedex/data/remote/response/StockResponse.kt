/*
 * Serializable stock entry: barcode, integer balance, and size id mapped from key size_id.
 */
package com.dornedex.data.remote.response

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StockResponse(
    val barcode: String?,
    val balance: Int?,
    @SerialName("size_id")
    val sizeId: String?
)
