/*
 * Loads the order, reloading when forced, and passes the result, animation flag and previous
 * render state to the render state updater.
 */
package com.dornedex.presentation.profile.orders.list.order

import com.dornedex.data.model.order.ui.OrderRenderState
import com.dornedex.extensions.updateState

internal suspend fun OrderViewModel.initBody(
    orderId: Long,
    forceReload: Boolean,
    withAnimation: Boolean,
    renderState: OrderRenderState,
) {
    val result = getOrderResult(orderId, forceReload)
    renderStateFlow.updateState(
        OrderStateUpdater(
            result,
            forceReload,
            withAnimation,
            renderState,
        )
    )
}
