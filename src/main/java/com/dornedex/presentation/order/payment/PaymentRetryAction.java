/*
 * Function0 that starts payment through the view model's onPayClick and returns Unit.
 */
package com.dornedex.presentation.order.payment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaymentRetryAction implements Function0 {
    public final int index;
    public final PaymentFragment fragment;

    public PaymentRetryAction(PaymentFragment paymentFragment, int i) {
        this.index = i;
        this.fragment = paymentFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        PaymentFragment fragment = this.fragment;
        // Index 0 and every other index take the same path, so the index stored at construction
        // does not change the outcome.
        switch (this.index) {
            case 0: {
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                fragment.getViewModel().onPayClick();
                return Unit.INSTANCE;
            }
            default: {
                PaymentFragment.Companion companion = PaymentFragment.Companion;
                fragment.getViewModel().onPayClick();
                return Unit.INSTANCE;
            }
        }
    }
}
