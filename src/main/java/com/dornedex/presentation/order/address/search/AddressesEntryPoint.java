/*
 * Empty interface that AddressesHiltDialog casts its component to when attaching.
 */
package com.dornedex.presentation.order.address.search;

public interface AddressesEntryPoint {
}
