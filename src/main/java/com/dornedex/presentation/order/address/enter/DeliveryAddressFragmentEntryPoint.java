/*
 * Empty interface that DeliveryAddressHiltFragment casts its component to when attaching.
 */
package com.dornedex.presentation.order.address.enter;

public interface DeliveryAddressFragmentEntryPoint {
}
