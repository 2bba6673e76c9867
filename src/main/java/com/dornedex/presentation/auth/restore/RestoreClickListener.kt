/*
 * On click, checks the typed text against Android's email pattern, then either asks the fragment's
 * view model to restore the password or shows a format error on the input layout.
 */
package com.dornedex.presentation.auth.restore

import android.util.Patterns
import android.view.View

import com.dornedex.R
import com.dornedex.databinding.EditGroupBinding

class RestoreClickListener(val binding: EditGroupBinding, val fragment: RestorePasswordFragment):
    View.OnClickListener
{
    override fun onClick(it: View?)
    {
        val edit = binding.edit
        val layout = binding.layout
        // Null text yields null here, which fails the == true check and shows the error.
        if (edit.text?.toString()?.let { token ->
                Patterns.EMAIL_ADDRESS.matcher(token)
                    .matches()
            } == true)
        {
            fragment.viewModel.restorePassword(binding.edit.text.toString())
        } else
        {
            layout.error = fragment.getString(R.string.email_wrong_format)
            layout.isErrorEnabled = true
        }

    }
}
