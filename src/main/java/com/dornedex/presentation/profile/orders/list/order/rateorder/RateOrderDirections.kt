/*
 * Holds an empty class RateOrderDirections with no members.
 */
package com.dornedex.presentation.profile.orders.list.order.rateorder

class RateOrderDirections
