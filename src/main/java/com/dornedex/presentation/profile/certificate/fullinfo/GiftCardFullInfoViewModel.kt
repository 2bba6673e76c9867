package com.dornedex.presentation.profile.certificate.fullinfo

import androidx.lifecycle.x
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.profile.GiftCardItem
import com.dornedex.data.model.giftcard.profile.GiftCardTransaction
import com.dornedex.domain.repository.GiftCardRepository
import com.dornedex.presentation.base.BaseViewModel

class GiftCardFullInfoViewModel(
    val giftCardRepository: GiftCardRepository,
    val destinations: GiftCardFullInfoDestinations
) : BaseViewModel() {

    /**
     * Written by GiftCardInfoSelectedHandler whenever the user picks a card.
     */
    val mutableSelectedGiftCard = x<GiftCardItem.GiftCardInfo>()
    /**
     * Same object as mutableSelectedGiftCard, offered under a second name for observers.
     */
    val selectedGiftCard: x<GiftCardItem.GiftCardInfo> = mutableSelectedGiftCard
    /**
     * Filled by launchLoadData with the result of getTransactions.
     */
    val mutableTransactions = x<Resource<List<GiftCardTransaction>>>()
    val transactions: x<Resource<List<GiftCardTransaction>>> = mutableTransactions
}
