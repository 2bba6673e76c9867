/*
 * Reacts to each finished edit of a text field in the gift card form. It clears the error on the
 * address layout, then sends the text to the view model as SetMessage. The other two watcher hooks
 * are left empty.
 */
package com.dornedex.presentation.catalog.giftcard.order

import android.text.Editable
import android.text.TextWatcher
import com.dornedex.databinding.RegistrationFormBinding

class SenderNameWatcher(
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
    binding.addressLayout.setErrorEnabled(false)
    // A null Editable turns into the text "null" through Kotlin's toString on a nullable value.
    val obj: CharSequence? = s
    fragment.viewModel.updateState(SetMessage(obj.toString()))
  }
}
