/*
 * Logs order progress with the fixed value 4 and the first selected payment type's title, or an
 * empty title when none is selected or none are loaded.
 */
package com.dornedex.presentation.order.payment

import kotlinx.coroutines.CoroutineScope

internal class PaymentViewModelOrderProgressAnalytic(
    private val viewModel: PaymentViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.firebaseAnalyticsManager.logOrderProgress(
            4,
            viewModel.paymentTypes.value?.find { it.isSelected }?.title ?: ""
        )
    }
}
