/*
 * Empty interface that DeliveryIntervalsHiltBottomSheet casts its component to when attaching.
 */
package com.dornedex.presentation.order.address.intervals;

public interface DeliveryIntervalsEntryPoint {
}
