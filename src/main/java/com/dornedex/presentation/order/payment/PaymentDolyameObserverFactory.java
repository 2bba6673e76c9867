/*
 * Builds a DolyameObserver from the host activity's ActivityResultRegistry, the key string
 * "PaymentFragment" and a PaymentDialogObserver with index 1.
 */
package com.dornedex.presentation.order.payment;

import kotlin.jvm.functions.Function0;

import ru.tinkoff.dolyame.sdk.DolyameObserver;

public final class PaymentDolyameObserverFactory implements Function0 {
    public final PaymentFragment fragment;

    public PaymentDolyameObserverFactory(PaymentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        PaymentFragment.Companion companion = PaymentFragment.Companion;
        PaymentFragment paymentFragment = this.fragment;
        // requireActivity throws IllegalStateException if called while the fragment is not
        // attached.
        return new DolyameObserver(paymentFragment.requireActivity().getActivityResultRegistry(), "PaymentFragment", new PaymentDialogObserver(paymentFragment, 1));
    }
}
