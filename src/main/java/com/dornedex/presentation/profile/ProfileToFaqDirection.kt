/*
 * Passes bottomNavigationStack as the only argument of the profile-to-FAQ action. Equality,
 * hashing and the debug text are defined over that single string.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToFaqDirection(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_faqFragment

    /**
     * A new Bundle is made on each read, so callers may change it without touching this direction.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ProfileToFaqDirection.bottomNavigationStack)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToFaqDirection) return false

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    override fun hashCode(): Int {
        return bottomNavigationStack.hashCode()
    }

    override fun toString(): String {
        return "ActionProfileFragmentToFaqFragment(bottomNavigationStack=$bottomNavigationStack)"
    }
}
