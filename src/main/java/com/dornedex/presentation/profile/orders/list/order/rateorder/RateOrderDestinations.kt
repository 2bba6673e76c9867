package com.dornedex.presentation.profile.orders.list.order.rateorder

/**
 * Empty, like RateOrderDirections; the rate order view model builds its actions directly.
 */
class RateOrderDestinations
