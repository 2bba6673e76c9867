/*
 * Defines the navigation action from the success screen to the about-me screen, carrying the
 * single bottomNavigationStack string argument.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.success

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionSuccessChangeFragmentToAboutMeFragment(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId = R.id.action_successChangeFragment_to_aboutMeFragment

    /**
     * The getter builds a new Bundle on each access, so callers never share one instance.
     */
    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }
}
