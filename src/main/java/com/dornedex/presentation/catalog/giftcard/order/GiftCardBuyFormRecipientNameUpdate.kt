/*
 * State reducer that returns a copy of the order UI state in which only recipientName changes, set
 * to the value given at construction.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

class GiftCardBuyFormRecipientNameUpdate(
    private val recipientName: String
) : (GiftCardOrderUiState) -> GiftCardOrderUiState {

    override fun invoke(uiState: GiftCardOrderUiState): GiftCardOrderUiState {
        return uiState.copy(recipientName = recipientName)
    }
}
