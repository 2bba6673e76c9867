/*
 * Fragment-result listener that ignores its key and bundle, sets canRetry to true and then
 * requests the Podeli payment status again.
 */
package com.dornedex.presentation.order.payment

import android.os.Bundle

class PaymentRefreshListener(
    private val fragment: PaymentFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        fragment.viewModel.canRetry.setValue(true)
        fragment.viewModel.pollPodeliPaymentStatus()
    }
}
