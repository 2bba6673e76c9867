/*
 * Turns the message part of the order on or off by copying the state with isSendMessage set to the
 * flag.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

class SetFlag(val enabled: Boolean) : (GiftCardOrderUiState) -> GiftCardOrderUiState {
    override fun invoke(uiState: GiftCardOrderUiState): GiftCardOrderUiState =
        uiState.copy(isSendMessage = enabled)
}
