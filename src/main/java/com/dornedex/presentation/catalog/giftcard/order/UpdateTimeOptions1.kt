/*
 * Applies the same selection pattern to send-time options: the matching type is marked selected
 * and becomes the order's timeOptionType.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionTitle

internal fun GiftCardBuyViewModel.updateTimeOptions1(timeOption: GiftCardOptionTitle) {
    mutableOptionTitles.value
        ?.map { giftCardOption ->
            GiftCardOptionTitle.withSelected(giftCardOption, timeOption.type == giftCardOption.type)
        }
        ?.let { mutableOptionTitles.value = it }
    updateState { it.copy(timeOptionType = timeOption.type) }
}
