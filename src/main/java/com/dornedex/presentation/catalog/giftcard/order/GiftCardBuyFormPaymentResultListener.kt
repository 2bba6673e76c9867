/*
 * Handles the result of the payment confirmation screen. On RESULT_OK it asks the view model for
 * the payment status. Otherwise it returns the state flipper to idle.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class GiftCardBuyFormPaymentResultListener(
    private val fragment: GiftCardBuyFormFragment
) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        with(fragment) {
            when (result.resultCode) {
                // Every other result code, cancellation included, goes to the else branch.
                Activity.RESULT_OK -> viewModel.getPaymentStatus()
                else -> viewBinding.stateViewFlipper.setStateIdle()
            }
        }
    }
}
