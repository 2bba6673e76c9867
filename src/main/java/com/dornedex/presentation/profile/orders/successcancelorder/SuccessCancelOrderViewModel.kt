/*
 * Turns a request to go to the profile into a NavigationCommand through BaseViewModel.navigate.
 * The fragment observes and runs that command.
 */
package com.dornedex.presentation.profile.orders.successcancelorder

import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand
import javax.inject.Inject

class SuccessCancelOrderViewModel @Inject constructor(
    private val destinations: SuccessCancelOrderDestinations
) : BaseViewModel() {

    fun navigateToProfile() {
        val direction = destinations.toProfile()
        navigate(NavigationCommand.ToCommand(direction))
    }

}
