/*
 * Returns giftCardRepository.getCachedGiftCards(); ping1 loads this into mutableTimeZones.
 */
package com.dornedex.presentation.catalog.giftcard.order

internal suspend fun GiftCardBuyViewModel.getTimezones1() =
    giftCardRepository.getCachedGiftCards()
