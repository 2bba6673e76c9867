/*
 * Watches the recipient surname field: after every edit it turns off the field's error display and
 * submits the current text to the view model as surname input, while the before and on callbacks
 * do nothing.
 */
package com.dornedex.presentation.order.recipient

import android.text.Editable
import android.text.TextWatcher
import com.dornedex.data.model.profile.ProfileInfoInputType
import com.dornedex.databinding.FragmentRecipientBinding

class SurnameTextWatcher(private val binding: FragmentRecipientBinding, private val fragment: RecipientFragment) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        binding.textInputRecipientSurname.isErrorEnabled = false
        fragment.viewModel.submitInput(s.toString(), ProfileInfoInputType.SURNAME)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

 }
