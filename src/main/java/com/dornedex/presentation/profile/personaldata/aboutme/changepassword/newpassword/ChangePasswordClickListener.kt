/*
 * On click, sends the old password from the navigation arguments and the typed new password to the
 * fragment's view model; the outcome comes back through that view model's result.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword

import android.view.View
import com.dornedex.databinding.FragmentNewPasswordBinding

class ChangePasswordClickListener(
    private val fragment: NewPasswordFragment,
    private val binding: FragmentNewPasswordBinding,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val authViewModel = fragment.viewModel
        val oldPassword = fragment.args.oldPassword
        val newPassword = binding.editTextPassword.text.toString()
        authViewModel.changePassword(
            oldPassword = oldPassword,
            newPassword = newPassword,
        )
    }
}
