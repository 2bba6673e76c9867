/*
 * Passes the order state straight to giftCardRepository.createGiftCardOrder and returns whatever
 * it yields.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

internal suspend fun GiftCardBuyViewModel.createOrder1(cardOrder: GiftCardOrderUiState) =
    giftCardRepository.createGiftCardOrder(cardOrder)
