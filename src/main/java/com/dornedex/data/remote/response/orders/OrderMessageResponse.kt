/*
 * Decodes an order status message from JSON, with every field nullable so that JSON nulls are
 * accepted and defaulted later by toModel.
 */
package com.dornedex.data.remote.response.orders

import com.dornedex.data.model.order.OrderStatusType
import kotlinx.serialization.Serializable

@Serializable
data class OrderMessageResponse(
    val status: OrderStatusType?,
    val message: String?,
    val button: String?
)
