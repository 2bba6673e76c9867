/*
 * Empty interface that SplitPaymentBaseFragment casts its generated Hilt component to.
 */
package com.dornedex.presentation.productcard.splitpayment;

public interface SplitPaymentComponent {
}
