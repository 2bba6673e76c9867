/*
 * Confirms the order's payment, sending the given token as payment id.
 */
package com.dornedex.presentation.profile.orders.list.order

internal suspend fun OrderViewModel.createYookassaPaymentBody(
    paymentToken: String,
): Any {
    return paymentRepository.confirmOrder(
        paymentId = paymentToken,
        orderId = getOrderId(),
    )
}
