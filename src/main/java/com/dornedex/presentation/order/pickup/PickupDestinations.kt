/*
 * Empty class with no members; DeliveryPickupViewModel receives an instance through its
 * constructor.
 */
package com.dornedex.presentation.order.pickup

class PickupDestinations
