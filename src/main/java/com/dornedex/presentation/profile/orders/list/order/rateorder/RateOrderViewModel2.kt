package com.dornedex.presentation.profile.orders.list.order.rateorder

import androidx.navigation.ActionOnlyNavDirections
import com.dornedex.R
import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand

/**
 * The rate order success screen's view model: its link leads back to the profile.
 */
class RateOrderViewModel2(val destinations: RateOrderDirections) : BaseViewModel() {

    fun onLinkClick() = navigate(
        NavigationCommand.ToCommand(ActionOnlyNavDirections(R.id.action_rateOrderSuccessFragment_to_profileGraph))
    )
}
