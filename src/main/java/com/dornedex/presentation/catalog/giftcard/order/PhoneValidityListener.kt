/*
 * Works as a three-argument callback for phone input. It receives the phone text, a string and a
 * validity flag. It turns the field's error on or off to match the flag and saves the phone in the
 * form state.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.databinding.RegistrationFormBinding

class PhoneValidityListener(
  private val binding: RegistrationFormBinding,
  private val fragment: GiftCardBuyFormFragment,
) : Function3<String, String, Boolean, Unit> {
  override fun invoke(phone: String, isPossible: String, isValid: Boolean) {
    onPhoneChanged(
      binding = binding,
      fragment = fragment,
      phone = phone,
      isPossible = isPossible,
      isValid = isValid,
    )
  }

  private fun onPhoneChanged(
    binding: RegistrationFormBinding,
    fragment: GiftCardBuyFormFragment,
    phone: String,
    isPossible: String,
    isValid: Boolean,
  ) {
    // The error is shown only while isValid is false, and it clears as soon as a valid value
    // arrives.
    binding.phoneField.setErrorEnabled(!isValid)
    // The phone goes into the state even when it is invalid, along with its validity flag.
    fragment.viewModel.updateState(SetContact(phone, isValid))
  }
}
