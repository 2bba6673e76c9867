/*
 * Empty interface the cities dialog's component is cast to on first attach.
 */
package com.dornedex.presentation.order.deliverytype.cities;

public interface CitiesEntryPoint {
}
