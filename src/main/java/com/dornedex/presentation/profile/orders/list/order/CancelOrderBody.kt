/*
 * Cancels the current order and turns any thrown failure into an error resource before handing the
 * outcome to the render state updater.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.data.model.base.Resource
import com.dornedex.extensions.updateState

internal suspend fun OrderViewModel.cancelOrderBody() {
    val orderId = getCurrentOrder()?.id ?: return
    val result = runCatching {
        Resource.Success(orderRepository.cancelOrder(orderId))
    }.getOrElse { Resource.error(it) }
    renderStateFlow.updateState(
        OrderCancelStateUpdater(result)
    )
}
