/*
 * Observer callback that hands each new list of send options, unchanged, to the fragment's
 * sendPlaceAdapter for display.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionTitle

class GiftCardBuyFormOptionHandler(
    private val fragment: GiftCardBuyFormFragment
) : (List<GiftCardOptionTitle>) -> Unit {

    override fun invoke(optionList: List<GiftCardOptionTitle>) {
        with(fragment) {
            sendPlaceAdapter.submitList(optionList)
        }
    }
}
