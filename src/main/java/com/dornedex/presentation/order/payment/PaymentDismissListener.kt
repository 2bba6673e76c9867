/*
 * Fragment-result listener that ignores its key and bundle and reloads the gift card list with
 * updateGiftCardList(true).
 */
package com.dornedex.presentation.order.payment

import android.os.Bundle

class PaymentDismissListener(
    private val fragment: PaymentFragment
) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, result: Bundle) {
        fragment.viewModel.updateGiftCardList(true)
    }
}
