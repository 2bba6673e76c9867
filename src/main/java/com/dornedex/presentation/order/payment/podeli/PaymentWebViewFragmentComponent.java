/*
 * Empty type that onAttach casts the generated component to.
 */
package com.dornedex.presentation.order.payment.podeli;

public interface PaymentWebViewFragmentComponent {
}
