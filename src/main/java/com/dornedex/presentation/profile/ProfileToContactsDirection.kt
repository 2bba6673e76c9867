/*
 * Packs the bottomNavigationStack string into the argument Bundle of the profile-to-contacts
 * action. Equality, hashing and the debug string all depend on that one value, so instances with
 * the same stack can be used in place of each other.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToContactsDirection(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_contactsFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ProfileToContactsDirection.bottomNavigationStack)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToContactsDirection) return false

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    /**
     * Matches equals, because the String hash of the stack is the whole hash.
     */
    override fun hashCode(): Int {
        return bottomNavigationStack.hashCode()
    }

    override fun toString(): String {
        return "ActionProfileFragmentToContactsFragment(bottomNavigationStack=$bottomNavigationStack)"
    }
}
