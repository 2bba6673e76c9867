/*
 * Reports a checkout error to analytics through trackListSearch, sending the code as a string, the
 * message and the localized payment method label.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.R
import kotlinx.coroutines.CoroutineScope

internal class PaymentViewModelLogCheckoutError(
    private val viewModel: PaymentViewModel,
    private val code: Int,
    private val message: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.sharedAnalyticsRepository.trackListSearch(code.toString(), message, viewModel.resourcesRepository.getString(R.string.payment_method))
    }
}
