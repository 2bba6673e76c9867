package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOption

class GiftCardBuyFormTimeOptionListHandler(
    private val fragment: GiftCardBuyFormFragment
) : (List<GiftCardOption>) -> Unit {

    /**
     * Hands the time options to the send-time adapter, which shows the submitted list.
     */
    override fun invoke(optionList: List<GiftCardOption>) {
        with(fragment) {
            sendTimeAdapter.submitList(optionList)
        }
    }
}
