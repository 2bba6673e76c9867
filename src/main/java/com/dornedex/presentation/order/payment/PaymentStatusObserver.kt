/*
 * Observes YooKassa payment status responses and drives status polling. WAITING_FOR_CAPTURE
 * requests the status again into podeliPayment until shouldStopSendStatusRequest is true, then
 * opens order pending. SUCCEEDED and PENDING open order success, while CANCELED or a Failure open
 * order failure. Loading only turns the loading view on.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.PaymentStatusType
import com.dornedex.data.model.payment.YookassaPaymentStatus

class PaymentStatusObserver(
    val fragment: PaymentFragment
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        val isLoading = result is Resource.Loading
        val isFinished = result is Resource.Success<*> || result is Resource.Failure
                || result is Resource.Idle
        // Idle counts as finished but matches neither the Success nor the Failure branch, so it is
        // ignored.
        if (!isLoading && isFinished) {
            if (result is Resource.Success<*>) {
                val status = result.data as YookassaPaymentStatus
                when (status.status) {
                    PaymentStatusType.WAITING_FOR_CAPTURE -> {
                        // Uses the same request PaymentMethodObserver starts for a blank
                        // confirmation URL, so each response still waiting for capture triggers
                        // another one until the stop flag is set.
                        if (status.shouldStopSendStatusRequest) {
                            fragment.viewModel.openOrderPending(fragment.args.bottomNavigationStack)
                        } else {
                            fragment.viewModel.launchLoadData(
                                fragment.viewModel.podeliPayment,
                                PaymentViewModelYookassaPaymentStatus(fragment.viewModel)
                            )
                        }
                    }
                    PaymentStatusType.SUCCEEDED,
                    PaymentStatusType.PENDING -> {
                        fragment.viewModel.openOrderSuccess(fragment.args.bottomNavigationStack)
                    }
                    PaymentStatusType.CANCELED -> {
                        fragment.viewModel.openOrderFailure(fragment.args.bottomNavigationStack)
                    }
                }
            }
            if (result is Resource.Failure) {
                fragment.viewModel.openOrderFailure(fragment.args.bottomNavigationStack)
            }
        }
        if (isLoading) {
            fragment.binding.stateViewFlipper.setStateLoading(true)
        }
    }
}
