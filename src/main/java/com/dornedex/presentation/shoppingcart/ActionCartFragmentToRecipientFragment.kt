/*
 * Describes the navigation from the cart screen to the recipient screen. It passes the
 * bottomNavigationStack string, with isPreorder and isOfflineShipment fixed to false. arguments
 * packs these under fixed keys in a new Bundle on each read.
 */
package com.dornedex.presentation.shoppingcart

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionCartFragmentToRecipientFragment(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId = R.id.action_cartFragment_to_recipientFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ActionCartFragmentToRecipientFragment.bottomNavigationStack)
            putBoolean("isPreorder", false)
            putBoolean("isOfflineShipment", false)
        }

    // Also covers the fixed arguments (isPreorder, isOfflineShipment).
    override fun hashCode(): Int {
        // With false hashing to 1237, a stack hash h gives 31 * (31 * h + 1237) + 1237, that is
        // 961h + 39584, wrapping on overflow.
        var result = bottomNavigationStack.hashCode()
        result = 31 * result + false.hashCode()
        result = 31 * result + false.hashCode()
        return result
    }

    override fun toString(): String =
        "ActionCartFragmentToRecipientFragment(bottomNavigationStack=$bottomNavigationStack, " +
                "isPreorder=false, isOfflineShipment=false)"
}
