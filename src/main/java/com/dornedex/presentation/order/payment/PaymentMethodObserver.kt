/*
 * Reacts to YooKassa payment creation results on the payment screen. For WAITING_FOR_CAPTURE, it
 * either launches the confirmation page through the fragment's payment manager and web launcher
 * or, when there is no confirmation URL, starts a status request. SUCCEEDED and PENDING open order
 * success, while CANCELED or any Failure open order failure. Loading only switches the state
 * flipper to its loading view, and this observer never switches it back.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.PaymentStatusType
import com.dornedex.data.model.payment.YookassaPaymentInfo

class PaymentMethodObserver(
    private val fragment: PaymentFragment
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        val isLoading = result is Resource.Loading
        val isFinished = result is Resource.Success<*> || result is Resource.Failure
                || result is Resource.Idle
        // Idle counts as finished but matches neither the Success nor the Failure branch, so it is
        // ignored.
        if (!isLoading && isFinished) {
            if (result is Resource.Success<*>) {
                val payment = result.data as YookassaPaymentInfo
                when (payment.status) {
                    PaymentStatusType.WAITING_FOR_CAPTURE -> {
                        val confirmationUrl = payment.confirmation.confirmationUrl
                        // A blank URL is handled as needing no confirmation step, so the status is
                        // fetched straight into podeliPayment, where PaymentStatusObserver-style
                        // handling applies.
                        if (confirmationUrl.isNotBlank()) {
                            // Depends on paymentMethodType being set by EvtaTiaResultListener;
                            // when it is null, nothing is launched and no navigation happens.
                            fragment.paymentMethodType?.let { paymentMethodType ->
                                fragment.viewModel.isFirstLoad = true
                                val intent = fragment.paymentManager.createConfirmationIntent(
                                    confirmationUrl = confirmationUrl,
                                    paymentMethodType = paymentMethodType
                                )
                                fragment.paymentWebLauncher.launch(intent)
                            }
                        } else {
                            fragment.viewModel.launchLoadData(
                                fragment.viewModel.podeliPayment,
                                PaymentViewModelYookassaPaymentStatus(fragment.viewModel)
                            )
                        }
                    }
                    // PENDING leads to the success screen, the same as SUCCEEDED.
                    PaymentStatusType.SUCCEEDED,
                    PaymentStatusType.PENDING -> {
                        fragment.viewModel.openOrderSuccess(bottomNavigationStack =
                        fragment.args.bottomNavigationStack)
                    }
                    PaymentStatusType.CANCELED -> {
                        fragment.viewModel.openOrderFailure(bottomNavigationStack =
                        fragment.args.bottomNavigationStack)
                    }
                }
            }
            // Any failed creation request ends on the order-failure screen.
            if (result is Resource.Failure) {
                fragment.viewModel.openOrderFailure(bottomNavigationStack =
                fragment.args.bottomNavigationStack)
            }
        }
        if (isLoading) {
            fragment.binding.stateViewFlipper.setStateLoading(true)
        }
    }
}
