/*
 * Turns a cancel-order Resource into a state update: invoke builds the next OrderUiState from the
 * current one via copy.
 */
package com.dornedex.presentation.profile.orders.list.order;

import com.dornedex.data.model.base.Resource;
import com.dornedex.data.model.order.ui.OrderRenderState;
import com.dornedex.data.model.order.ui.OrderUiState;

import kotlin.jvm.functions.Function1;

/**
 * Passes the cancel resource and CANCEL to OrderUiState's copy; the other fields stay.
 */
public final class OrderCancelStateUpdater implements Function1<OrderUiState, OrderUiState> {
    /**
     * Stored at construction so the update applies to whatever state is current when invoke runs.
     */
    public final Resource data;

    public OrderCancelStateUpdater(Resource resource) {
        data = resource;
    }

    @Override
    public final OrderUiState invoke(OrderUiState orderUiState) {
        return orderUiState.copy(orderUiState.getOrderResult(), data, orderUiState.isOnlineOrder(),
            orderUiState.isDeeplinkWithPaymentEvent(), orderUiState.isPaymentShown(), OrderRenderState.CANCEL);
    }
}
