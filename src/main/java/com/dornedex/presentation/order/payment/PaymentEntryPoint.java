/*
 * Component interface HiltPaymentFragment calls on first attach to inject the fragment.
 */
package com.dornedex.presentation.order.payment;

public interface PaymentEntryPoint {
    void injectFragment(PaymentFragment paymentFragment);
}
