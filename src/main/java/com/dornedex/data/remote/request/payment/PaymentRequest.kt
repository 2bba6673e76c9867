/*
 * Serializable request body carrying one payment type id, sent under the key payment_type_id.
 */
package com.dornedex.data.remote.request.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRequest(
    @SerialName("payment_type_id")
    val paymentTypeId: Int
)
