/*
 * Holds display state for the list of active gift cards, with visibility flags.
 */
package com.dornedex.data.model.giftcard.profile

data class GiftCardActiveListUiState(
    val isOnlinePayment: Boolean,
    val isListVisible: Boolean,
    val isErrorMessageVisible: Boolean,
    val activeGiftCardList: List<GiftCardProfileInfo>
)
