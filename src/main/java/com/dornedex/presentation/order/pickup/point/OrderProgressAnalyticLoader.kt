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
        // The step is always 3 here; only the option comes from the caller.
        viewModel.firebaseAnalyticsManager.logOrderProgress(3, progress)
    }
}
