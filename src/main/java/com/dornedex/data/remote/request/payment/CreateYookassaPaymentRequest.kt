/*
 * JSON request body that pairs an order id with a return URL, under snake_case keys.
 */
package com.dornedex.data.remote.request.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateYookassaPaymentRequest(
    @SerialName("return_url")
    val returnUrl: String,
    @SerialName("order_id")
    val orderId: Long
)
