/*
 * Empty type to which onAttach casts the generated component.
 */
package com.dornedex.presentation.order.pickup;

public interface DeliveryPickupFragmentComponent {
}
