/*
 * Navigation action to the profile screen. It carries a bottom-navigation stack name, "PROFILE" by
 * default, and an optional deepLink.
 */
package com.dornedex.presentation.profile.orders.successcancelorder

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dornedex.R

data class ActionSuccessCancelOrderToProfileFragment(
    val bottomNavigationStack: String = "PROFILE",
    val deepLink: String? = null
) : NavDirections {

    override val actionId: Int = R.id.action_successCancelOrder_to_profileFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", bottomNavigationStack)
            putString("deepLink", deepLink)
        }
}
