/*
 * Counterpart of GiftCardBuyFormOptionHandler for send times: each list of time options received
 * goes unchanged to the fragment's timeSendAdapter.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionTitle

class GiftCardBuyFormTimeOptionListHandler(
    private val fragment: GiftCardBuyFormFragment
) : (List<GiftCardOptionTitle>) -> Unit {

    override fun invoke(optionList: List<GiftCardOptionTitle>) {
        with(fragment) {
            timeSendAdapter.submitList(optionList)
        }
    }
}
