/*
 * Marks the send option with the same type as selected in the published list and stores that type
 * in the order state.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionTitle

internal fun GiftCardBuyViewModel.updateSendOptions1(sendOption: GiftCardOptionTitle) {
    // Nothing is republished while the list is null.
    mutableTypeOptions.value
        ?.map { giftCardSendOption ->
            GiftCardOptionTitle.withSelected(giftCardSendOption, sendOption.type == giftCardSendOption.type)
        }
        ?.let { mutableTypeOptions.value = it }
    updateState { it.copy(sendOptionType = sendOption.type) }
}
