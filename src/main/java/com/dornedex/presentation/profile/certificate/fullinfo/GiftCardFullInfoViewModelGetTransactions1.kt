package com.dornedex.presentation.profile.certificate.fullinfo

import com.dornedex.data.model.giftcard.profile.GiftCardTransaction

// Without an explicit id the currently selected card is used.
internal suspend fun GiftCardFullInfoViewModel.getTransactions(id: String?): List<GiftCardTransaction>? =
    giftCardRepository.getGiftCardDetails(id ?: mutableSelectedGiftCard.value?.id ?: "").transactionList
