/*
 * Observer callback that mirrors a Boolean loading flag onto the pay button's loading-text
 * visibility.
 */
package com.dornedex.presentation.order.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaymentLoadingObserver implements Function1 {
    public final PaymentFragment fragment;

    public PaymentLoadingObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Unboxing throws NullPointerException if the observed value is null, or
        // ClassCastException if it is not a Boolean.
        boolean isLoading = (Boolean) obj;
        PaymentFragment.Companion companion = PaymentFragment.Companion;
        this.fragment.getBinding().payButton.setLoadingTextVisibility(isLoading);
        return Unit.INSTANCE;
    }
}
