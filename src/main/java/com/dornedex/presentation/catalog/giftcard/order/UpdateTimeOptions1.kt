package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionTitle

internal fun GiftCardBuyViewModel.updateTimeOptions1(timeOption: GiftCardOptionTitle) {
    // Titles of the chosen type become selected and all others are cleared. A null list is
    // skipped.
    mutableOptionTitles.value
        ?.map { giftCardOption ->
            giftCardOption.withSelected(timeOption.optionType == giftCardOption.optionType)
        }
        ?.let { mutableOptionTitles.value = it }
    updateState { it.copy(timeOption = timeOption) }
}
