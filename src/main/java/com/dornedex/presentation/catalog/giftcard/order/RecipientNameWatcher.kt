/*
 * Reacts to each finished edit of a text field in the gift card form. It clears the error on the
 * confirm layout, then copies the text into the form state's recipientName.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.text.Editable
import android.text.TextWatcher
import com.dornedex.databinding.RegistrationFormBinding

class RecipientNameWatcher(
  private val binding: RegistrationFormBinding,
  private val fragment: GiftCardBuyFormFragment,
) : TextWatcher {
  override fun beforeTextChanged(
    s: CharSequence?,
    start: Int,
    count: Int,
    after: Int,
  ) {
  }

  override fun onTextChanged(
    s: CharSequence?,
    start: Int,
    before: Int,
    count: Int,
  ) {
  }

  override fun afterTextChanged(s: Editable?) {
    binding.confirmLayout.setErrorEnabled(false)
    val obj: CharSequence? = s
    // Updates the state through a copy lambda rather than an event object. A null Editable is
    // stored as "null".
    fragment.viewModel.updateState { it.copy(recipientName = obj.toString()) }
  }
}
