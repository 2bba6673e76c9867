package com.dornedex.presentation.profile.orders.list.order.rateorder

import com.dornedex.presentation.base.BaseViewModel

/**
 * Holds only the navigation directions and adds no state or behavior to BaseViewModel.
 */
class RateOrderViewModel2(val destinations: RateOrderDirections) : BaseViewModel() {
}
