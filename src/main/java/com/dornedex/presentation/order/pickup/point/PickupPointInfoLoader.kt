package com.dornedex.presentation.order.pickup.point

import com.dornedex.data.model.PointInfo

/**
 * Выполняет запрос на получение деталей выбранной точки выдачи.
 */
class PickupPointInfoLoader(
    private val viewModel: PointDialogViewModel
) {
    /**
     * Загружает детали выбранной точки выдачи в зависимости от её типа.
     */
    suspend fun load(): PointInfo {
        // Only BOXBERRY and FIVEPOST points can be loaded; STORE always throws.
        return when (viewModel.args.pickupType) {
            com.dornedex.data.model.pickup.PickupType.BOXBERRY -> viewModel.deliveryRepository.getBoxberryPointInfo(viewModel.args.pointId)
            com.dornedex.data.model.pickup.PickupType.FIVEPOST -> viewModel.deliveryRepository.getFivePostPointInfo(viewModel.args.pointId)
            com.dornedex.data.model.pickup.PickupType.STORE -> throw IllegalStateException("Invalid pickup type for request")
        }
    }
}
