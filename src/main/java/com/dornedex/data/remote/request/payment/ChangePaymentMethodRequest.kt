/*
 * Serializable request body carrying one payment method id, sent under the key payment_method_id.
 */
package com.dornedex.data.remote.request.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ChangePaymentMethodRequest(
    @SerialName("payment_method_id")
    val paymentMethodId: Int
)
