package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOption

class GiftCardBuyFormOptionHandler(
    private val fragment: GiftCardBuyFormFragment
) : (List<GiftCardOption>) -> Unit {

    /**
     * Hands the options to the send-place adapter, which shows the submitted list.
     */
    override fun invoke(optionList: List<GiftCardOption>) {
        with(fragment) {
            sendPlaceAdapter.submitList(optionList)
        }
    }
}
