/*
 * Immutable screen state for an order, grouping request results, payment flags and the render
 * stage.
 */
package com.dornedex.data.model.order.ui

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.order.Order

data class OrderUiState(
    val orderResult: Resource<Order> = Resource.loading(),
    val cancelOrderResult: Resource<Boolean> = Resource.Idle,
    val isOnlineOrder: Boolean = false,
    val isDeeplinkWithPaymentEvent: Boolean = false,
    val isPaymentShown: Boolean = false,
    val orderRenderState: OrderRenderState = OrderRenderState.INIT,
)
