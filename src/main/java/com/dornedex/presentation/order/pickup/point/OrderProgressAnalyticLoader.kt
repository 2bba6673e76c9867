package com.dornedex.presentation.order.pickup.point

/**
 * Отправляет аналитику прогресса оформления заказа по способу доставки.
 */
class OrderProgressAnalyticLoader(
    private val viewModel: PointDialogViewModel,
    private val progress: String
) {
    /**
     * Отправляет аналитику о заказе.
     */
    suspend fun load() {
        // progressOrder is always 3 here; only paymentState comes from the caller.
        viewModel.firebaseAnalyticsManager.trackOrderProgress(
            progressOrder = 3,
            paymentState = progress
        )
    }
}
