/*
 * Re-checks the bank-detail form after every edit to decide whether the continue button is
 * enabled, and spaces out the card number as it is typed. The fragment attaches one instance per
 * field, and editText tells which field that instance watches. Only the card number's instance
 * reformats text.
 */
package com.dornedex.presentation.profile.orders.list.order.returnselection.reasons.requisites

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputEditText
import com.dornedex.R
import com.dornedex.databinding.FragmentRequisitesBinding

class FormTextWatcher(
    private val binding: FragmentRequisitesBinding,
    private val editText: TextInputEditText,
    private val fragment: RequisitesFragment
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        with(binding) {
            // Enabled only if all nine checks pass: no field is blank and the account has exactly
            // 20 characters, so 19 or 21 leave it disabled.
            val isButtonEnabled = listOf(
                editTextLastName.text.isNullOrBlank().not(),
                editTextFirstName.text.isNullOrBlank().not(),
                editTextMiddleName.text.isNullOrBlank().not(),
                editTextBic.text.isNullOrBlank().not(),
                editTextInn.text.isNullOrBlank().not(),
                editTextBankName.text.isNullOrBlank().not(),
                editTextAccount.text.isNullOrBlank().not(),
                editTextAccount.text?.length == 20,
                editTextCardNumber.text.isNullOrBlank().not()
            ).all { it }

            buttonContinue.isEnabled = isButtonEnabled

            // Splits the card number into groups of four characters separated by spaces
            if (editText == editTextCardNumber && (s?.lastOrNull() ?: ' ') != ' ') when (s?.length) {
                // Lengths 5, 10 and 15 occur when a character follows a full group, as in typing 5
                // after "1234". The text is rebuilt from the rest and that character. The nested
                // call at length 6, 11 or 16 matches no branch, and a trailing space left by
                // deleting is skipped by the guard.
                5, 10, 15 -> binding.editTextCardNumber.apply {
                    setText(fragment.getString(R.string.phone_format_space, text.toString().dropLast(1), text.toString().lastOrNull()))
                    setSelection(text?.length ?: 0)
                }
            }
        }
    }
}
