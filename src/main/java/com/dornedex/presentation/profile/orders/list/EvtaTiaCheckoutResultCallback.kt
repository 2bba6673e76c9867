/*
 * Handles the checkout activity's result for an order in the list. On success it turns the
 * returned intent into a payment token and asks the payment repository to confirm the selected
 * order with it. On a failed checkout it shows an error snackbar, and other result codes do
 * nothing.
 */
package com.dornedex.presentation.profile.orders.list

import android.app.Activity
import com.dornedex.data.payment.PaymentIntentFactory
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dornedex.R
import ru.evtatia.sdk.kassa.payments.Checkout

class EvtaTiaCheckoutResultCallback(private val fragment: OrdersListFragment) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult): Unit = with(fragment) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data ?: return
                paymentMethodType = PaymentIntentFactory.parsePaymentMethodType(data) ?: return
                val response = Checkout.createTokenizationResult(data)
                val paymentToken = response.paymentToken
                // orderId is set by OrderClickListener when an order is tapped. If none is set,
                // nothing is confirmed, although paymentMethodType has already been stored on the
                // fragment.
                val orderId = viewModel.orderId ?: return
                viewModel.launchLoadData(viewModel.paymentLiveData) {
                    viewModel.paymentRepository.confirmOrder(
                        paymentId = paymentToken,
                        orderId = orderId
                    )
                }
            }

            // result code of a failed checkout
            Activity.RESULT_FIRST_USER -> {
                showSnackbar(-1, getString(R.string.checkout_error_message))
            }
        }
    }

}
