/*
 * Stores a phone number typed on the form, choosing the field by delivery type: SMS delivery
 * writes recipientPhone, and any other type writes additionalPhone. Both paths set isPhoneValid to
 * the given flag.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionType
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

class SetContact(val contact: String, val enabled: Boolean) :
    (GiftCardOrderUiState) -> GiftCardOrderUiState {
    override fun invoke(uiState: GiftCardOrderUiState): GiftCardOrderUiState =
        when (uiState.sendOptionType) {
            GiftCardOptionType.SMS -> uiState.copy(
                recipientPhone = contact,
                isPhoneValid = enabled
            )
            else -> uiState.copy(
                additionalPhone = contact,
                isPhoneValid = enabled
            )
        }
}
