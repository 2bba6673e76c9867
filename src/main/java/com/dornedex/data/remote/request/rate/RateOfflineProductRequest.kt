/*
 * Carries a product rating and comment for an offline purchase, with the order details nested as a
 * JSON object under the key offline.
 */
package com.dornedex.data.remote.request.rate

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RateOfflineProductRequest(
    val offline: OfflineOrderRequest,
    @SerialName("store_code")
    val storeCode: String,
    @SerialName("product_id")
    val productId: String,
    val rank: Int,
    val comment: String,
)
