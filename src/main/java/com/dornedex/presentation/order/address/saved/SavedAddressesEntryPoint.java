/*
 * Empty interface that SavedAddressesHiltBottomSheet casts its component to when attaching.
 */
package com.dornedex.presentation.order.address.saved;

public interface SavedAddressesEntryPoint {
}
