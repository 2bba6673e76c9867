/*
 * Serializable pairing of a nullable order status with a nullable button string.
 */
package com.dornedex.data.remote.response.orders

import com.dornedex.data.model.order.OrderStatusType
import kotlinx.serialization.Serializable

@Serializable
data class OrderButtonResponse(
    val status: OrderStatusType?,
    val button: String?
)
