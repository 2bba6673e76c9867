/*
 * Deserializes a Podeli payment's id and status, reading the JSON keys id and status into
 * paymentId and paymentStatus.
 */
package com.dornedex.data.remote.response.payment

import com.dornedex.data.model.payment.PodeliPaymentStatusType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PodeliPaymentResponse(
    @SerialName("id")
    val paymentId: String?,
    @SerialName("status")
    val paymentStatus: PodeliPaymentStatusType?
)
