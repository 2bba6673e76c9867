/*
 * Deserializes a Yookassa payment from JSON. The keys id, status and paid match their property
 * names, while confirmation and payment_method hold nested response objects.
 */
package com.dornedex.data.remote.response.payment

import com.dornedex.data.model.payment.PaymentStatusType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class YookassaPaymentInfoResponse(
    val id: String?,
    val status: PaymentStatusType?,
    val paid: Boolean?,
    @SerialName("confirmation")
    val confirmationResponse: ConfirmationResponse?,
    @SerialName("payment_method")
    val paymentMethodResponse: PaymentMethodResponse?
)
