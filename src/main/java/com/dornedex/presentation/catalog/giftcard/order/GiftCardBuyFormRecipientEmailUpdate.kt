/*
 * State reducer that returns a copy of the order UI state in which only recipientEmail changes,
 * set to the value given at construction.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

class GiftCardBuyFormRecipientEmailUpdate(
    private val recipientEmail: String
) : (GiftCardOrderUiState) -> GiftCardOrderUiState {

    override fun invoke(uiState: GiftCardOrderUiState): GiftCardOrderUiState {
        return uiState.copy(recipientEmail = recipientEmail)
    }
}
