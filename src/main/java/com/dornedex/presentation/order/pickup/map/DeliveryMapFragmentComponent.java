/*
 * Empty type serving as the cast target for the generated component.
 */
package com.dornedex.presentation.order.pickup.map;

public interface DeliveryMapFragmentComponent {
}
