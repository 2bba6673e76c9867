/*
 * Checks the e-mail field when the submit button is clicked. If the e-mail is valid, it starts
 * sign-in through the fragment's view model with the e-mail and password text; otherwise it shows
 * a format error on the e-mail layout.
 */
package com.dornedex.presentation.auth.enteremail

import android.util.Patterns
import android.view.View
import com.dornedex.R
import com.dornedex.databinding.FragmentEnterEmailBinding

class EmailSubmitClickListener(
    private val binding: FragmentEnterEmailBinding,
    private val fragment: EnterEmailFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val emailInput = binding.editTextEmail
        val emailLayout = binding.textInputLayoutEmail
        val passwordInput = binding.editTextPassword

        val isValidEmail = emailInput.text?.toString()
            ?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: false

        if(isValidEmail) {
            // Only the e-mail is checked, so an empty password is still sent.
            fragment.viewModel.sendLoginPassword(emailInput.text.toString(), passwordInput.text.toString())
        } else {
            emailLayout.error = fragment.getString(R.string.email_wrong_format)
            emailLayout.isErrorEnabled = true

        }

    }
}
