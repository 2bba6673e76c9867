/*
 * Polls the payment system's status for the current order, spacing out repeated requests and
 * marking when polling should stop.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.data.model.payment.PaymentSystemType
import com.dornedex.data.model.payment.PodeliPaymentStatus
import kotlinx.coroutines.delay

internal suspend fun OrderViewModel.getPodeliPaymentStatusBody(
    paymentSystem: PaymentSystemType,
): PodeliPaymentStatus {
    val currentStatus = podeliStatus.value?.data
    // The counter starts over once the previous status asked to stop polling
    val responseCounter = if (currentStatus == null || !currentStatus.shouldStopSendStatusRequest) {
        currentStatus?.responseCounter ?: 0
    } else {
        0
    }
    // Only follow-up requests in a round wait five seconds, so the first one goes out immediately.
    if (responseCounter > 0) {
        delay(5000L)
    }
    val paymentToken = getOrderId()
    val podeliPayment = paymentRepository.payOrderWithSystem(
        orderId = getOrderId(),
        paymentSystem = paymentSystem,
        systemId = paymentToken,
    )
    // The third response in a round sets the stop flag, e.g. counters go 0→1, 1→2, then 2→3 stops.
    val newCounter = responseCounter + 1
    return podeliPayment.copy(
        responseCounter = newCounter,
        shouldStopSendStatusRequest = newCounter >= 3,
    )
}
