/*
 * Empty type used as the cast target for the generated component in onAttach.
 */
package com.dornedex.presentation.order.payment.success;

public interface OrderInfoFragmentComponent {
}
