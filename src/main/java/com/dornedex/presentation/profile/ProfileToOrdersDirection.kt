/*
 * Describes the profile-to-orders action with a single bottomNavigationStack argument. The value
 * is written to a fresh Bundle on each read and used alone for equals, hashCode and toString.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToOrdersDirection(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_ordersFragment

    /**
     * This Bundle holds a single String entry, keyed bottomNavigationStack.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ProfileToOrdersDirection.bottomNavigationStack)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToOrdersDirection) return false

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    override fun hashCode(): Int {
        return bottomNavigationStack.hashCode()
    }

    override fun toString(): String {
        return "ActionProfileFragmentToOrdersFragment(bottomNavigationStack=$bottomNavigationStack)"
    }
}
