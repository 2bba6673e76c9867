/*
 * Empty interface that the delivery-type fragment base casts its component to on first attach.
 */
package com.dornedex.presentation.order.deliverytype;

public interface DeliveryTypeEntryPoint {
}
