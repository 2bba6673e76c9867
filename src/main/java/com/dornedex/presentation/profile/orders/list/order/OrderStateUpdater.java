/*
 * Builds a state update that puts a new order Resource, both flags and a render state into
 * OrderUiState's copy.
 */
package com.dornedex.presentation.profile.orders.list.order;

import com.dornedex.data.model.base.Resource;
import com.dornedex.data.model.order.ui.OrderRenderState;
import com.dornedex.data.model.order.ui.OrderUiState;

import kotlin.jvm.functions.Function1;

/**
 * Same copy pattern as the cancel updater, but with the resource first and both flags passed in.
 */
public final class OrderStateUpdater implements Function1<OrderUiState, OrderUiState> {
    public final Resource data;
    public final boolean enabled;
    public final OrderRenderState renderState;
    public final boolean visible;

    /**
     * Parameter order differs from field order: z becomes enabled and z2 becomes visible.
     */
    public OrderStateUpdater(Resource resource, boolean z, boolean z2, OrderRenderState orderRenderState) {
        data = resource;
        enabled = z;
        visible = z2;
        renderState = orderRenderState;
    }

    @Override
    public final OrderUiState invoke(OrderUiState orderUiState) {
        // Keeps the current cancel result and isPaymentShown; everything else comes from the
        // constructor.
        return orderUiState.copy(data, orderUiState.getCancelOrderResult(), enabled, visible, orderUiState.isPaymentShown(), renderState);
    }
}
