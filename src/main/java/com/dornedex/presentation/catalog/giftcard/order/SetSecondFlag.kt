/*
 * Copies the order state with isSendSms set to the given flag, which turns the extra SMS copy on
 * or off.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

class SetSecondFlag(val enabled: Boolean) : (GiftCardOrderUiState) -> GiftCardOrderUiState {
    override fun invoke(uiState: GiftCardOrderUiState): GiftCardOrderUiState =
        uiState.copy(isSendSms = enabled)
}
