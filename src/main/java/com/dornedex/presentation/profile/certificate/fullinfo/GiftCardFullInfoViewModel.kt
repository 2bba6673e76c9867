/*
 * Holds the selected gift card and its transaction list as live data and loads transactions
 * through the gift card repository. Each public property is the same object as its mutable
 * counterpart, so writes through either name reach the same observers. The selection handler sets
 * the card first and then fills the transactions.
 */
package com.dornedex.presentation.profile.certificate.fullinfo

import androidx.lifecycle.MutableLiveData
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.giftcard.profile.GiftCardItem
import com.dornedex.data.model.giftcard.profile.GiftCardTransaction
import com.dornedex.domain.repository.GiftCardRepository
import com.dornedex.presentation.base.BaseViewModel

class GiftCardFullInfoViewModel(
    val giftCardRepository: GiftCardRepository,
    val destinations: GiftCardFullInfoDestinations
) : BaseViewModel() {

    val mutableSelectedGiftCard = MutableLiveData<GiftCardItem.GiftCardInfo>()
    val selectedGiftCard: MutableLiveData<GiftCardItem.GiftCardInfo> = mutableSelectedGiftCard
    val mutableTransactions = MutableLiveData<Resource<List<GiftCardTransaction>>>()
    val transactions: MutableLiveData<Resource<List<GiftCardTransaction>>> = mutableTransactions

    /**
     * Fetches the card's details for the given id and returns only their transaction list. It
     * suspends, so it has to run in a coroutine, such as the one launchLoadData starts.
     */
    suspend fun getTransactions(cardId: String) = giftCardRepository.getGiftCardDetails(cardId).transactionList
}
