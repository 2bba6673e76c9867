/*
 * Builds a SaveDeliveryRequest from the dialog's navigation args and sends it through
 * deliveryRepository. It then sets the first listed payment type for the same order. The flag
 * isPreorder is true only when the order code equals "preorder".
 */
package com.dornedex.presentation.order.pickup.point

import com.dornedex.data.model.pickup.PickupType
import com.dornedex.data.remote.request.delivery.SaveDeliveryRequest

/**
 * Отправляет запрос с выбором доставки по пункту выдачи.
 */
class SaveDeliveryAction(
    private val viewModel: PointDialogViewModel,
    private val orderCode: String,
    private val pickupPoint: String
) {
    /**
     * Сохраняет выбранный пункт выдачи, затем первый доступный способ оплаты.
     */
    suspend fun execute(): Boolean {
        val isPreOrder = orderCode == "preorder"
        val args = viewModel.args

        // Boxberry fields are filled only for BOXBERRY, and point and pvzId only for FIVEPOST; the
        // others stay null. For STORE, deliveryTkId is the store point id as an Int, or 0 when the
        // point or its id is null; other types use deliveryInfo.tk.
        val request = SaveDeliveryRequest(
            isPreorder = isPreOrder,
            boxberryPoint = pickupPoint.takeIf { args.pickupType == PickupType.BOXBERRY },
            boxberryPvzId = args.pointId.trim().takeIf { args.pickupType == PickupType.BOXBERRY },
            point = pickupPoint.takeIf { args.pickupType == PickupType.FIVEPOST },
            pvzId = args.pointId.trim().takeIf { args.pickupType == PickupType.FIVEPOST },
            deliveryType = args.deliveryInfo.type,
            deliveryTkId = if (args.pickupType == PickupType.STORE) args.point?.id?.toInt() ?: 0 else args.deliveryInfo.tk
        )

        val result = viewModel.deliveryRepository.updateDelivery(orderCode = orderCode, request = request)

        // Runs after updateDelivery whatever its result, and is skipped when paymentTypes is
        // empty. The method still returns the updateDelivery result.
        args.deliveryInfo.paymentTypes.firstOrNull()?.let { paymentType ->
            viewModel.paymentRepository.setPaymentType(paymentType.id, orderCode)
        }

        return result
    }
}
