/*
 * Memberless interface that the change-payment fragment's component is cast to when the fragment
 * attaches.
 */
package com.dornedex.presentation.profile.orders.list.order.changepayment;

public interface ChangePaymentEntryPoint {

}
