/*
 * Navigation action to the birth-date bottom sheet that passes the bottom-navigation stack name as
 * its only argument.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionAboutMeFragmentToBirthDateBottomFragment(
    val bottomNavigationStack: String
) : NavDirections {
    override val actionId: Int = R.id.action_aboutMeFragment_to_birthDateBottomFragment

    override val arguments: Bundle
        get() {
            // A fresh Bundle is built on each read of arguments.
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            return result
        }
}
