/*
 * Wraps one bottomNavigationStack string as the only argument of the profile-to-cities action.
 * Equality and hashing come from that string alone, so two directions to the same stack compare
 * equal.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToCitiesDirection(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_citiesFragment

    /**
     * Rebuilt on each access, holding only the bottomNavigationStack key.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ProfileToCitiesDirection.bottomNavigationStack)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToCitiesDirection) return false

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    override fun hashCode(): Int {
        return bottomNavigationStack.hashCode()
    }

    override fun toString(): String {
        return "ActionProfileFragmentToCitiesFragment(bottomNavigationStack=$bottomNavigationStack)"
    }
}
