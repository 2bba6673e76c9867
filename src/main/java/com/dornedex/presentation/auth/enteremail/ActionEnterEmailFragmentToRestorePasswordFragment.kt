/*
 * Describes the navigation from the e-mail entry screen to the password restore screen, carrying
 * bottomNavigationStack as its only argument. The navigation component reads actionId and
 * arguments, while equals, hashCode and toString all depend on that single string, so two
 * instances with the same stack are interchangeable.
 */
package com.dornedex.presentation.auth.enteremail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

class ActionEnterEmailFragmentToRestorePasswordFragment(public val bottomNavigationStack: String) :
    NavDirections {
    override public val actionId: Int = R.id.action_enterEmailFragment_to_restorePasswordFragment

    override public val arguments: Bundle
        get() {
            // Each read of arguments builds a new Bundle with the string stored under its property
            // name.
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as ActionEnterEmailFragmentToRestorePasswordFragment

        if (bottomNavigationStack != other.bottomNavigationStack) return false

        return true
    }

    override fun hashCode(): Int = bottomNavigationStack.hashCode()

    override fun toString(): String =
        "ActionEnterEmailFragmentToRestorePasswordFragment(bottomNavigationStack=$bottomNavigationStack)"
}
