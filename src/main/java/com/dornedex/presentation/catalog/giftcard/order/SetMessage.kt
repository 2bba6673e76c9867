/*
 * Copies the order state with senderName set to the given text; certificateMessage is left as it
 * was.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

class SetMessage(
    val message: String
) : (GiftCardOrderUiState) -> GiftCardOrderUiState {

    override fun invoke(uiState: GiftCardOrderUiState): GiftCardOrderUiState =
        uiState.copy(senderName = message)
}
