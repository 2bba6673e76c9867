/*
 * Repeats YookassaPaymentInfo's fields except confirmation, adding a response counter and
 * stop-requests flag.
 */
package com.dornedex.data.model.payment

data class YookassaPaymentStatus(
    val id: String,
    val status: PaymentStatusType,
    val paid: Boolean,
    val paymentMethod: String,
    val responseCounter: Int,
    val shouldStopSendStatusRequest: Boolean
)
