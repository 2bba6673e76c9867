/*
 * Immutable value linking a payment id string to its PodeliPaymentStatusType.
 */
package com.dornedex.data.model.payment

data class PodeliPayment(
    val paymentId: String,
    val paymentStatus: PodeliPaymentStatusType
)
