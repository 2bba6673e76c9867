/*
 * Navigation action to the change-phone screen that passes the stack name and whether a current
 * phone exists.
 */
package com.dornedex.presentation.profile.personaldata.aboutme

import android.os.Bundle
import androidx.navigation.NavDirections
import com.dornedex.R

data class ActionAboutMeFragmentToChangePhoneFragment(
    val bottomNavigationStack: String,
    val hasCurrentPhone: Boolean
) : NavDirections {
    override val actionId: Int = R.id.action_aboutMeFragment_to_changePhoneFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("bottomNavigationStack", this.bottomNavigationStack)
            // These key strings must match the names the destination reads its arguments back
            // under.
            result.putBoolean("hasCurrentPhone", this.hasCurrentPhone)
            return result
        }
}
