/*
 * Asks for payment of the current order through the given payment system and pairs the returned
 * payment info with that system type in a PaymentState.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.payment.PaymentState
import com.dornedex.data.model.payment.PaymentSystemType

suspend fun PaymentViewModel.createAlphaPodeliPayment(
    paymentSystemType: PaymentSystemType
): PaymentState {

    val paymentInfo = paymentRepository.payOrder(getOrderId(), paymentSystemType)
    return PaymentState(
        paymentSystemType,
        paymentInfo
    )
}
