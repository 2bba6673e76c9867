/*
 * Serializable body that pairs a payment token string with a Long order id, keyed payment_token
 * and order_id.
 */
package com.dornedex.data.remote.request.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentTokenRequest(
    @SerialName("payment_token")
    val paymentToken : String,
    @SerialName("order_id")
    val orderId : Long
)
