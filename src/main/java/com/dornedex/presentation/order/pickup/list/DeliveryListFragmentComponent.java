/*
 * Empty type that onAttach casts the generated component to.
 */
package com.dornedex.presentation.order.pickup.list;

public interface DeliveryListFragmentComponent {
}
