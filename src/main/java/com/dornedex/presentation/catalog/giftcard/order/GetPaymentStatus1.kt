/*
 * Fetches a payment status keyed by the current status id and getOrderId(), pausing ten seconds
 * unless responseCounter is zero.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.payment.YookassaPaymentStatus

import kotlinx.coroutines.delay

internal suspend fun GiftCardBuyViewModel.getPaymentStatus1(responseCounter: Int): YookassaPaymentStatus {
    // Repeated status requests wait before asking again
    if (responseCounter > 0)
        delay(10_000)

    // A missing status id is sent as an empty string; the result carries counter plus one (0
    // becomes 1) and a cleared stop flag.
    return paymentRepository.applyPromoCode(
        paymentStatus.value?.data?.id.orEmpty(),
        getOrderId()
    ).copy(responseCounter = responseCounter + 1, shouldStopSendStatusRequest = false)
}
