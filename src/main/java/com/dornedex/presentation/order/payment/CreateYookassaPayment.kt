/*
 * Confirms a Yookassa payment by id for the current order and returns its payment info.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.payment.YookassaPaymentInfo

suspend fun PaymentViewModel.createYookassaPayment(paymentId: String): YookassaPaymentInfo {
    return paymentRepository.confirmOrder(paymentId, getOrderId())
}
