/*
 * Acts as the callback for a chosen gift card. It stores the card as the fragment view model's
 * selected card, then starts loading that card's transactions into the transactions live data.
 */
package com.dornedex.presentation.profile.certificate.fullinfo

import com.dornedex.data.model.giftcard.profile.GiftCardItem

class GiftCardInfoSelectedHandler(val fragment: GiftCardFullInfoFragment) :
    (GiftCardItem.GiftCardInfo) -> Unit {

    override fun invoke(giftCardInfo: GiftCardItem.GiftCardInfo) {
        with(fragment.viewModel) {
            mutableSelectedGiftCard.value = giftCardInfo
            launchLoadData(mutableTransactions) { getTransactions(giftCardInfo.id) }
        }
    }
}
