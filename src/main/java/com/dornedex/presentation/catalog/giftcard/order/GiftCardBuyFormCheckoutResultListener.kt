/*
 * Handles the result of the external checkout screen. It stores the chosen payment method type on
 * the fragment, where GiftCardBuyFormEvtaTiaHandler later reads it to build a confirmation intent.
 * It then asks the view model to create a payment from the tokenization result's token.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dornedex.data.payment.PaymentIntentFactory
import ru.evtatia.sdk.kassa.payments.Checkout

class GiftCardBuyFormCheckoutResultListener(
    private val fragment: GiftCardBuyFormFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        with(fragment) {
            // The valid flag is set back to true for every result, cancellations included, before
            // the result code is checked.
            viewModel.mutableIsValid.value = true

            when (result.resultCode) {
                // Only RESULT_OK with a non-null intent goes further; any other code, or missing
                // data, ends here.
                Activity.RESULT_OK -> result.data?.let { data ->
                    paymentMethodType = PaymentIntentFactory.parsePaymentMethodType(data)
                    val tokenizationResult = Checkout.createTokenizationResult(data)
                    val paymentToken = tokenizationResult.paymentToken

                    viewModel.createPayment(yookassaPaymentToken = paymentToken)
                }
            }
        }
    }
}
