/*
 * Holds a payment status decoded from JSON; every field is nullable so JSON nulls decode, and the
 * method object is read from the payment_method key.
 */
package com.dornedex.data.remote.response.payment

import com.dornedex.data.model.payment.PaymentStatusType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusResponse (
    val id: String?,
    val status : PaymentStatusType?,
    val paid : Boolean?,
    @SerialName("payment_method") val paymentMethodResponse : PaymentMethodResponse?
)
