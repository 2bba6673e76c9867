/*
 * Memberless interface that the rate-order dialog's component is cast to when the dialog attaches.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder;

public interface RateOrderEntryPoint {
}
