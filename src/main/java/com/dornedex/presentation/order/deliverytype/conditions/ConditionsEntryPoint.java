/*
 * Empty interface the conditions bottom sheet's component is cast to on attach.
 */
package com.dornedex.presentation.order.deliverytype.conditions;

public interface ConditionsEntryPoint {
}
