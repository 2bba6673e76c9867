/*
 * Activity-result callback that ignores the returned code and data and always requests the
 * YooKassa payment status, publishing it into podeliPaymentData through launchLoadData.
 */
package com.dornedex.presentation.order.payment

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

class PaymentStatusRetryListener(
    private val fragment: PaymentFragment
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(activityResult: ActivityResult) {
        fragment.viewModel.launchLoadData(
            stateFlow = fragment.viewModel.podeliPaymentData,
            block = fragment.viewModel::getYookassaPaymentStatus
        )
    }
}
