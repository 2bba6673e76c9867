/*
 * Describes the navigation action from the old-password screen to the new-password screen. It puts
 * bottomNavigationStack and the typed old password into a fresh Bundle each time arguments is
 * read.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.oldpassword

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dornedex.R

data class ActionOldPasswordFragmentToNewPasswordFragment(
    val bottomNavigationStack : String,
    val oldPassword : String
) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().let {
            it.putString("bottomNavigationStack", this.bottomNavigationStack)
            // The old password travels to the next screen as a plain string argument.
            it.putString("oldPassword", this.oldPassword)
            it
        }

    override val actionId: Int
        get() = R.id.action_oldPasswordFragment_to_newPasswordFragment
}
