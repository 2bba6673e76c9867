package com.dornedex.presentation.order.payment

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.YookassaPaymentInfo

/**
 * Handles the YooKassa payment created after tokenization.
 */
class PaymentMethodObserver(
    private val fragment: PaymentFragment
) : (Resource<*>) -> Unit {
    override fun invoke(result: Resource<*>) {
        val isLoading = result is Resource.Loading
        val isFinished = result is Resource.Success<*> || result is Resource.Failure
                || result is Resource.Idle
        if (!isLoading && isFinished) {
            if (result is Resource.Success<*>) {
                val payment = result.data as YookassaPaymentInfo
                when (payment.status) {
                    PaymentStatus.WAITING_FOR_CAPTURE -> {
                        val confirmationUrl = payment.confirmation.confirmationUrl
                        // A blank confirmation URL skips the confirmation screen, and the payment
                        // status is requested directly.
                        if (confirmationUrl.isNotBlank()) {
                            // If paymentMethodType is null, nothing is launched and the screen
                            // stays as it is.
                            fragment.paymentMethodType?.let { paymentMethodType ->
                                fragment.viewModel.isInitialized = false
                                val intent = fragment.evtaTiaCheckout.createConfirmationIntent(
                                    url = confirmationUrl,
                                    paymentMethodType = paymentMethodType
                                )
                                fragment.paymentWebLauncher.launch(intent)
                            }
                        } else {
                            fragment.viewModel.launchLoadData(
                                stateFlow = fragment.viewModel.podeliPaymentData,
                                block = fragment.viewModel::getYookassaPaymentStatus
                            )
                        }
                    }
                    // PROCESSING leads to the success screen, the same as SUCCEEDED.
                    PaymentStatus.SUCCEEDED,
                    PaymentStatus.PROCESSING -> {
                        fragment.viewModel.openOrderSuccess(stackId =
                        fragment.args.bottomNavigationStack)
                    }
                    PaymentStatus.CANCELED -> {
                        fragment.viewModel.openOrderFailure(stackId =
                        fragment.args.bottomNavigationStack)
                    }
                }
            }
            // A failed request goes to the failure screen, not the pending one.
            if (result is Resource.Failure) {
                fragment.viewModel.openOrderFailure(stackId =
                fragment.args.bottomNavigationStack)
            }
        }
        if (isLoading) {
            fragment.binding.stateViewFlipper.setStateLoading(true)
        }
    }
}
