package com.dornedex.presentation.order.pickup.point

/**
 * Сохраняет выбранный пункт выдачи и передаёт результат в состояние экрана.
 */
class SaveDeliveryFlow(
    private val viewModel: PointDialogViewModel,
    private val orderCode: String,
    private val pickupPoint: String
) {
    /**
     * Запускает сохранение и собирает результат запроса.
     */
    suspend fun start() {
        // Each Resource emitted while the save runs goes to effectState in order.
        viewModel.loadData {
            SaveDeliveryAction(
                viewModel = viewModel,
                orderCode = orderCode,
                pickupPoint = pickupPoint
            ).execute()
        }.collect(SaveDeliveryCollector(viewModel))
    }
}
