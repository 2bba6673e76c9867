/*
 * Pairs an order with its Podeli payment in one JSON response, filling orderResponse from key
 * order and paymentResponse from key payment.
 */
package com.dornedex.data.remote.response.payment

import com.dornedex.data.remote.response.orders.OrdersResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PodeliPaymentStatusResponse(
    @SerialName("order")
    val orderResponse: OrdersResponse?,
    @SerialName("payment")
    val paymentResponse: PodeliPaymentResponse?
)
