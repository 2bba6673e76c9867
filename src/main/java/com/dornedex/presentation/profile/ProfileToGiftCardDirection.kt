/*
 * Drives the move from the profile to the gift card profile screen, carrying bottomNavigationStack
 * under a key of the same name in a Bundle built on each read. Equality, hashing and the debug
 * string are all defined by that one value.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToGiftCardDirection(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_giftCardProfileFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ProfileToGiftCardDirection.bottomNavigationStack)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToGiftCardDirection) return false

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    /**
     * Equal stacks give equal hashes, as equals requires.
     */
    override fun hashCode(): Int {
        return bottomNavigationStack.hashCode()
    }

    override fun toString(): String {
        return "ActionProfileFragmentToGiftCardProfileFragment(bottomNavigationStack=$bottomNavigationStack)"
    }
}
