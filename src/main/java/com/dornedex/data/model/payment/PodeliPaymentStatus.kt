/*
 * Bundles an Order and its PodeliPayment with a response count and a stop-requests flag.
 */
package com.dornedex.data.model.payment

import com.dornedex.data.model.order.Order

data class PodeliPaymentStatus(
    val order: Order,
    val payment: PodeliPayment,
    val responseCounter: Int,
    val shouldStopSendStatusRequest: Boolean
)
