/*
 * Gives the profile-to-feedbacks action its one String argument, bottomNavigationStack. The
 * navigation controller reads actionId and the Bundle, while equals and hashCode treat two
 * instances as the same when their stacks match.
 */
package com.dornedex.presentation.profile

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ProfileToFeedbacksDirection(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int = R.id.action_profileFragment_to_feedbacksFragment

    override val arguments: Bundle
        get() = Bundle().apply {
            putString("bottomNavigationStack", this@ProfileToFeedbacksDirection.bottomNavigationStack)
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileToFeedbacksDirection) return false

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    /**
     * Consistent with equals, because both rely only on the stack string.
     */
    override fun hashCode(): Int {
        return bottomNavigationStack.hashCode()
    }

    override fun toString(): String {
        return "ActionProfileFragmentToFeedbacksFragment(bottomNavigationStack=$bottomNavigationStack)"
    }
}
