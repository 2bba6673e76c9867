/*
 * Selection callback for a send option. It forwards the chosen option to the view model's
 * updateSendOptions1 and does nothing else.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionTitle

class GiftCardBuyFormSendOptionHandler(
    private val fragment: GiftCardBuyFormFragment
) : (GiftCardOptionTitle) -> Unit {

    override fun invoke(selectedOption: GiftCardOptionTitle) {
        with(fragment) {
            viewModel.updateSendOptions1(selectedOption)
        }
    }
}
