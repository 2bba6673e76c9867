/*
 * Carries a payment id, its PaymentStatusType and a payment URL string.
 */
package com.dornedex.data.model.payment

data class PodeliPaymentInfo(
    val paymentId: String,
    val status: PaymentStatusType,
    val paymentUrl: String
)
