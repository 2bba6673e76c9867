/*
 * Builds the navigation command that opens the phone entry graph, passing through the bottom
 * navigation stack and a PhoneLaunchStrategy. It only creates the command and does not dispatch
 * it.
 */
package com.dornedex.presentation.wishlist

import com.dornedex.presentation.catalog.giftcard.ActionGlobalPhoneGraph
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.NavigationCommand

object WishListAnalytics {

    fun toWishListCommand(
        bottomNavigationStack: String,
        launchStrategy: PhoneLaunchStrategy
    ) = NavigationCommand.ToCommand(
        ActionGlobalPhoneGraph(
            bottomNavigationStack = bottomNavigationStack,
            launchStrategy = launchStrategy
        )
    )
}
