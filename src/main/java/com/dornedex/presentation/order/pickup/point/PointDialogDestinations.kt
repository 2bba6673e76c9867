/*
 * An empty class with no members or state; PointDialogViewModel receives an instance through its
 * constructor.
 */
package com.dornedex.presentation.order.pickup.point

class PointDialogDestinations
