/*
 * Identifies an offline purchase by its order number and receipt row, sent as JSON with snake_case
 * keys.
 */
package com.dornedex.data.remote.request.rate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OfflineOrderRequest(
    @SerialName("order_number")
    val orderNumber: String,
    @SerialName("position_row_receipt")
    val rowReceipt: Int
)
