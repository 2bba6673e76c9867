/*
 * Converts the decoded order message into the OrderMessage model.
 */
package com.dornedex.data.remote.response.orders

import com.dornedex.data.model.order.OrderMessage
import com.dornedex.data.model.order.OrderStatusType

/**
 * A null status becomes UNDEFINED and a null message or button becomes an empty string.
 */
fun OrderMessageResponse.toModel() = OrderMessage(
    status = status ?: OrderStatusType.UNDEFINED,
    message = message.orEmpty(),
    button = button.orEmpty(),
)
