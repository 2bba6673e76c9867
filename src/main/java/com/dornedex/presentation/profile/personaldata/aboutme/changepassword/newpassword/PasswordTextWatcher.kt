/*
 * Enables the Next button once the password has at least six characters, and clears any shown
 * error on every edit.
 */
package com.dornedex.presentation.profile.personaldata.aboutme.changepassword.newpassword

import android.text.Editable
import android.text.TextWatcher
import com.dornedex.databinding.FragmentNewPasswordBinding

class PasswordTextWatcher(private val binding: FragmentNewPasswordBinding) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Elvis binds tighter than >=, so null text counts as length 0; five characters disable
        // the button and six enable it.
        binding.buttonViewNext.isEnabled = s?.length ?: 0 >= 6
        binding.textInputLayoutPassword.isErrorEnabled = false
    }
}
