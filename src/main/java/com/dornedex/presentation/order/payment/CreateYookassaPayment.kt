package com.dornedex.presentation.order.payment

suspend fun PaymentViewModel.createYookassaPayment(paymentId: String): PaymentYookassa {
    // Confirms using the given payment id together with the view model's current order id.
    return paymentRepository.confirmOrder(paymentId, orderId)
}
