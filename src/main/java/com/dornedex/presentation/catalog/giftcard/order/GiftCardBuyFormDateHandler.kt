/*
 * Date picker callback that clears the date field's error indicator, then sends the picked value
 * to the view model as a SetDate event.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.databinding.RegistrationFormBinding

class GiftCardBuyFormDateHandler(
    private val binding: RegistrationFormBinding,
    private val fragment: GiftCardBuyFormFragment
) : (Long?) -> Unit {

    override fun invoke(value: Long?) {
        binding.dateInputLayout.isErrorEnabled = false
        with(fragment) {
            viewModel.updateState(GiftCardBuyFormUiEvent.SetDate(value!!))
        }
    }
}
