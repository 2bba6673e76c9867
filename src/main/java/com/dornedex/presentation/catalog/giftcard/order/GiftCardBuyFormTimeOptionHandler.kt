/*
 * Selection callback for a send-time option. It forwards the chosen option to the view model's
 * updateTimeOptions1.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionTitle

class GiftCardBuyFormTimeOptionHandler(
    private val fragment: GiftCardBuyFormFragment
) : (GiftCardOptionTitle) -> Unit {

    override fun invoke(selectedOption: GiftCardOptionTitle) {
        with(fragment) {
            viewModel.updateTimeOptions1(selectedOption)
        }
    }
}
