/*
 * Stock line for one barcode and size; any field may be absent from the JSON.
 */
package com.dornedex.data.remote.response.product.stock

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductAvailableResponse(
    val barcode: Long?,
    val balance: Int?,
    @SerialName("size_id") val size: String?
)
