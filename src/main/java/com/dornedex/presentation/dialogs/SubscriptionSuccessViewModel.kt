package com.dornedex.presentation.dialogs

import com.dornedex.presentation.base.BaseViewModel
import com.dornedex.presentation.base.NavigationCommand

/**
 * The subscription-success sheet: its only way on is the subscriptions list. Not in the graph, so it
 * is built without arguments.
 */
class SubscriptionSuccessViewModel : BaseViewModel() {

    fun openSubscriptions(bottomNavigationStack: String) =
        navigate(NavigationCommand.ToCommand(ActionSubscriptionSuccessBottomDialogToSubscriptionsFragment(bottomNavigationStack)))
}
