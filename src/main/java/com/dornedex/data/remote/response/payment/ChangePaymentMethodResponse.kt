/*
 * Decoded result of changing an order's payment method, nesting the new method as a
 * PaymentTypeResponse; only success is non-null.
 */
package com.dornedex.data.remote.response.payment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ChangePaymentMethodResponse(
    val message: String?,
    @SerialName("new_payment_method") val newPaymentMethod: PaymentTypeResponse?,
    @SerialName("order_id") val orderId: Int?,
    val success: Boolean
)
