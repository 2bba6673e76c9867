/*
 * Deserializes a Podeli payment's id, status and payment URL from JSON, mapping the keys
 * payment_id and payment_url to camelCase fields.
 */
package com.dornedex.data.remote.response.payment

import com.dornedex.data.model.payment.PaymentStatusType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PodeliPaymentInfoResponse(
    @SerialName("payment_id")
    val paymentId: String?,
    val status: PaymentStatusType?,
    @SerialName("payment_url")
    val paymentUrl: String?
)
