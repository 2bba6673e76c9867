/*
 * Reports the localized payment method label to shared analytics as the list id.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.R

internal suspend fun viewAnalytic(viewModel: PaymentViewModel) {
    viewModel.sharedAnalyticsRepository.trackListId(
        viewModel.resourcesRepository.getString(R.string.payment_method)
    )
}
