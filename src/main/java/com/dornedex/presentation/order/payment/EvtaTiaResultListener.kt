/*
 * Handles the result of the EvtaTia tokenization screen for the payment fragment. On RESULT_OK it
 * records the chosen payment method type on the fragment and starts the YooKassa payment request
 * through the view model. Any other result code sends the user to the order-pending screen.
 */
package com.dornedex.presentation.order.payment

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dornedex.data.payment.PaymentIntentFactory
import ru.evtatia.sdk.kassa.payments.Checkout

/**
 * Receives the EvtaTia tokenization result and creates the YooKassa payment from its token.
 */
class EvtaTiaResultListener(
    private val fragment: PaymentFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        when (activityResult.resultCode) {
            Activity.RESULT_OK -> {
                // A RESULT_OK with null data matches no branch, so nothing happens and the screen
                // stays as it is.
                activityResult.data?.let { intent ->
                    fragment.viewModel.canRetry.setValue(true)
                    // PaymentMethodObserver reads this to build the confirmation intent; if it is
                    // null there, no confirmation is launched.
                    fragment.paymentMethodType = PaymentIntentFactory.parsePaymentMethodType(intent)
                    val result = Checkout.createTokenizationResult(intent)
                    val paymentToken = result.paymentToken
                    // The request's state is published into paymentStatus through launchLoadData.
                    fragment.viewModel.launchLoadData(
                        fragment.viewModel.paymentStatus,
                        block = {
                            fragment.viewModel.createYookassaPayment(paymentToken)
                        }
                    )
                }
            }
            else -> {
                fragment.viewModel.openOrderPending(fragment.args.bottomNavigationStack)
            }
        }
    }
}
