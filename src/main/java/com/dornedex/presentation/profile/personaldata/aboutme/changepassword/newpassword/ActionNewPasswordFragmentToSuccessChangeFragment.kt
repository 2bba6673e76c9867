/*
 * Describes the navigation action from the new-password screen to the success screen. It carries
 * bottomNavigationStack as the only Bundle argument.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword

import android.os.Bundle

import androidx.navigation.NavDirections

import com.dornedex.R

data class ActionNewPasswordFragmentToSuccessChangeFragment(val bottomNavigationStack : String) : NavDirections {
    override val arguments: Bundle
        get() = Bundle().let {
            // The key string must match the name the destination reads its argument under.
            it.putString("bottomNavigationStack", this.bottomNavigationStack)
            it
        }
    override val actionId: Int
        get() = R.id.action_newPasswordFragment_to_successChangeFragment
}
