/*
 * Empty type the fragment's component is cast to on attach.
 */
package com.dornedex.presentation.order.pickup.point;

public interface PointDialogEntryPoint {
}
