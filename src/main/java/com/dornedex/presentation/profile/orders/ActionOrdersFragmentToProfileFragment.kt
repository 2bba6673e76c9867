/*
 * Describes the navigation step from the orders list back to the profile screen, carrying a stack
 * name and an optional deep link.
 */
package com.dornedex.presentation.profile.orders

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionOrdersFragmentToProfileFragment(
    val bottomNavigationStack: String = "PROFILE",
    val deepLink: String? = null,
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_ordersFragment_to_profileFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            // A null deepLink is still written, so the key is always present in the bundle.
            result.putString("deepLink", this.deepLink)
            return result
        }
}
