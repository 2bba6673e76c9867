/*
 * Supplies the order id the order screen should use, picking from the fragment's nav args by
 * whether it was opened from checkout.
 */
package com.dornedex.presentation.profile.orders.list.order;

import kotlin.jvm.functions.Function0;

public final class OrderStateSupplier implements Function0<String> {
    public final OrderFragment fragment;

    public OrderStateSupplier(OrderFragment orderFragment) {
        fragment = orderFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        String str;
        OrderFragment orderFragment = this.fragment;
        boolean fromCheckout = orderFragment.isFromCheckout();
        OrderFragmentArgs orderFragmentArgs = orderFragment.getNavArgs();
        // Example: opened from checkout, paymentOrderId is returned even when orderId is also set.
        if (fromCheckout) {
            str = orderFragmentArgs.paymentOrderId;
        } else {
            str = orderFragmentArgs.orderId;
        }
        return str;
    }
}
