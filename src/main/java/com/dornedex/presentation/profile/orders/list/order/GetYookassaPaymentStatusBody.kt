/*
 * Polls the order's payment status using the stored payment result's id, pausing between repeats
 * and ending each round after two responses.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.data.model.payment.YookassaPaymentStatus
import kotlinx.coroutines.delay

internal suspend fun OrderViewModel.getYookassaPaymentStatusBody(currentStatus: YookassaPaymentStatus?): YookassaPaymentStatus {
    // The counter starts over once the previous status asked to stop polling
    val responseCounter = if (currentStatus == null || !currentStatus.shouldStopSendStatusRequest) {
        currentStatus?.responseCounter ?: 0
    } else {
        0
    }
    // Every request after the first in a round waits ten seconds.
    if (responseCounter > 0) {
        delay(10000L)
    }
    val paymentId = paymentResult.value?.data?.id.orEmpty()
    val yookassaPayment = paymentRepository.applyPromoCode(
        code = paymentId,
        promoCodeId = getOrderId(),
    )
    // The second response sets the stop flag, so the next call starts again from zero.
    val newCounter = responseCounter + 1
    return yookassaPayment.copy(
        responseCounter = newCounter,
        shouldStopSendStatusRequest = newCounter >= 2,
    )
}
