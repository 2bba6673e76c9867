/*
 * Copies the state with time set to the hour and minute formatted through the time_format string;
 * updateState later parses this text together with the date and zone.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.R
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState

class SetTime(
    val viewModel: GiftCardBuyViewModel,
    val hour: Int,
    val minute: Int
) : (GiftCardOrderUiState) -> GiftCardOrderUiState {
    override fun invoke(uiState: GiftCardOrderUiState) = uiState.copy(
        time = viewModel.resourceRepository.getFormattedString(R.string.time_format, hour, minute)
    )
}
