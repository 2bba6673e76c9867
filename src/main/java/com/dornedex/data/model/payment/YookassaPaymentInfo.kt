/*
 * Holds a payment id, status, paid flag, Confirmation and payment method string.
 */
package com.dornedex.data.model.payment

data class YookassaPaymentInfo(
    val id: String,
    val status: PaymentStatusType,
    val paid: Boolean,
    val confirmation: Confirmation,
    val paymentMethod: String
)
