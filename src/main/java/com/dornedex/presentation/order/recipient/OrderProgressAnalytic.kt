/*
 * Logs order progress at step 1 with an empty option, then calls logAppClose.
 */
package com.dornedex.presentation.order.recipient

suspend fun orderProgressAnalytic(viewModel: RecipientViewModel) {
    viewModel.firebaseAnalyticsManager.logOrderProgress(
        step = 1,
        option = ""
    )
    viewModel.appMetricaRepository.logAppClose()
}
