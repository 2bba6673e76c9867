/*
 * Builds navigation commands for the product card. One leads to the global phone auth graph with a
 * given launch strategy. The other reopens the product card for another product, with an optional
 * preview URL and categories.
 */
package com.dornedex.presentation.productcard.screen

import androidx.navigation.NavOptions
import com.dornedex.ActionGlobalPhoneGraph
import com.dornedex.R
import com.dornedex.domain.repository.ResourcesRepository
import com.dornedex.presentation.auth.enterphone.PhoneLaunchStrategy
import com.dornedex.presentation.base.NavigationCommand

class ProductCardNavigator(
    val resourcesRepository: ResourcesRepository
) {

    companion object {
        /**
         * ProductActionRunnable uses this for guests in the preorder and offline cart flows,
         * passing AUTH_CART_PREORDER or AUTH_CART_OFFLINE.
         */
        @JvmStatic
        fun authNavigation(
            bottomNavigationStack: String,
            launchStrategy: PhoneLaunchStrategy
        ) = NavigationCommand.ToCommand(
            directions = ActionGlobalPhoneGraph(
                bottomNavigationStack,
                launchStrategy
            )
        )

        /**
         * A null categories becomes an empty string. The command pops back to productCardFragment
         * with isNavigate as the inclusive flag, so true also removes the current card and false
         * keeps it beneath the new one.
         */
        @JvmStatic
        fun previewNavigation(
            bottomNavigationStack: String,
            previewUrl: String,
            categories: String? = null,
            productId: Int,
            isNavigate: Boolean
        ) = NavigationCommand.ToCommand(
            directions = ProductCardSelfDirections(
                bottomNavigationStack = bottomNavigationStack,
                productId = productId,
                previewUrl = previewUrl,
                categories = categories ?: ""
            ),
            navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.productCardFragment, isNavigate)
                .build()
        )
    }
}
