/*
 * Pairs a PaymentSystemType with the PodeliPaymentInfo held for that payment.
 */
package com.dornedex.data.model.payment

data class PaymentState(
    val paymentSystemType: PaymentSystemType,
    val paymentInfo: PodeliPaymentInfo
)
