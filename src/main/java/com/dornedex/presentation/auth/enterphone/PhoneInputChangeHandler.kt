/*
 * Runs on every change to the phone input: it copies the number, the formatted number and the
 * validity into the view model state, then syncs the next button with that validity.
 */
package com.dornedex.presentation.auth.enterphone

import kotlinx.coroutines.flow.update

class PhoneInputChangeHandler(private val fragment: EnterPhoneFragment) :
    (String, String, Boolean) -> Unit {
    override fun invoke(
        phone: String,
        formattedPhone: String,
        isPhoneValid: Boolean
    ) {
        with(fragment.viewModel._uiState) {
            update {
                it.copy(
                    phoneNumber = phone,
                    formattedPhoneNumber = formattedPhone,
                    isPhoneValid = isPhoneValid
                )
            }
        }
        with(fragment.binding) {
            buttonViewNext.isEnabled = isPhoneValid
            // Each edit hides any earlier error on the field until something sets it again.
            viewPhoneTextField.setErrorEnabled(false)
        }
    }
}
