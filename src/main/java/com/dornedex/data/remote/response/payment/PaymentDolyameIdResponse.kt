/*
 * Decoded Dolyame identifier for a payment, kept as a nullable string.
 */
package com.dornedex.data.remote.response.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentDolyameIdResponse(
    @SerialName("dolyame_id") val dolyameId: String?
)
