package com.dornedex.presentation.order.payment

import com.dornedex.data.model.payment.YookassaPaymentStatus
import kotlinx.coroutines.delay

internal class PaymentViewModelYookassaPaymentStatus(
    private val viewModel: PaymentViewModel,
) : suspend () -> YookassaPaymentStatus {
    // A counter of 0 means the first request, which is sent without waiting. It is read when the
    // request is made, before the load puts Loading in place of the last status.
    private val counter = viewModel.podeliPayment.value?.data?.responseCounter ?: 0

    override suspend fun invoke(): YookassaPaymentStatus {
        // Repeated status requests are spaced out
        if (counter > 0) {
            delay(10000L)
        }
        val paymentInfo = viewModel.paymentStatus.value?.data
        val info = viewModel.paymentRepository.applyPromoCode(paymentInfo?.id ?: "", viewModel.getOrderId())
        // Counter 0 yields 1; counter 1 yields 2 and sets the stop flag, so status is requested at
        // most twice.
        return info.copy(responseCounter = counter + 1, shouldStopSendStatusRequest = counter + 1 >= 2)
    }
}
