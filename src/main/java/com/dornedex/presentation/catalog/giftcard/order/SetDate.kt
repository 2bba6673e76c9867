package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.DateOnly
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

import java.util.Date
import java.util.TimeZone

/**
 * Stores the picker's day (its midnight in UTC) as a DateOnly at that day's local midnight.
 * updateState puts this date into the date-time text it parses.
 */
class SetDate(val timestamp: Long) : (GiftCardOrderUiState) -> GiftCardOrderUiState {
    override fun invoke(uiState: GiftCardOrderUiState): GiftCardOrderUiState = uiState.copy(
        date = DateOnly(Date(timestamp - TimeZone.getDefault().getOffset(timestamp)))
    )
}
