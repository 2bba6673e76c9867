/*
 * Reacts to the result of creating a payment. On success the payment status picks the next step:
 * open a confirmation page, poll the status, or go to the success or failure screen. A failed
 * request also goes to the failure screen, and loading shows the spinner. It reads
 * paymentMethodType, which GiftCardBuyFormCheckoutResultListener stores on the fragment, and
 * launches the confirmation intent with the fragment's locationLauncher.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.payment.YookassaPaymentInfo

class GiftCardBuyFormEvtaTiaHandler(
    private val fragment: GiftCardBuyFormFragment
) : (Resource<YookassaPaymentInfo>) -> Unit {

    override fun invoke(result: Resource<YookassaPaymentInfo>) {
        with(fragment) {
            when (result) {
                is Resource.Loading -> {}
                is Resource.Failure -> {}
                is Resource.Success -> with(result.data) {
                    // status order: pending, two successful states, canceled
                    when (status.ordinal) {
                        // Pending with a non-blank confirmation URL means the user must confirm
                        // outside the app. A blank URL leaves nothing to open, so the status is
                        // polled instead.
                        0 -> {
                            if (confirmation.confirmationUrl.isNotBlank()) {
                                // If paymentMethodType is still null, no intent is launched and no
                                // status poll starts, so the screen stays as it is.
                                paymentMethodType?.let { paymentMethodType ->
                                    paymentService.createConfirmationIntent(
                                        confirmation.confirmationUrl,
                                        paymentMethodType
                                    ).also { intent ->
                                        locationLauncher.launch(intent)
                                    }
                                }
                            } else {
                                viewModel.getPaymentStatus()
                            }
                        }
                        1, 2 -> viewModel.navigateToSuccess(args.bottomNavigationStack)
                        3 -> viewModel.navigateToFailure(args.bottomNavigationStack)
                    }
                }
                is Resource.Idle -> {}
            }

            when (result) {
                is Resource.Loading -> {}
                is Resource.Failure -> viewModel.navigateToFailure(args.bottomNavigationStack)
                is Resource.Success -> {}
                is Resource.Idle -> {}
            }

            // Only Loading changes the flipper here. Success and failure leave the screen through
            // the navigation above.
            when (result) {
                is Resource.Loading -> viewBinding.stateViewFlipper.setStateLoading(isLoading = true)
                is Resource.Failure -> {}
                is Resource.Success -> {}
                is Resource.Idle -> {}
            }
        }
    }
}
