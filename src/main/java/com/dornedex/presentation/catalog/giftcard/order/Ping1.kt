package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionType
import com.dornedex.data.model.giftcard.GiftCardPingScreenType
import com.dornedex.data.model.giftcard.GiftCardSelectedData
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.extensions.digitsOnly

/**
 * Returns the ping result even when it carries an error. State is filled only when the message is
 * empty.
 */
internal suspend fun GiftCardBuyViewModel.ping1(selectedData: GiftCardSelectedData): GiftCardPingError {
    val pingInfo = giftCardRepository.pingGiftCardScreen(GiftCardPingScreenType.CARD)
    val error = pingInfo.errorMessage

    if (error.isEmpty()) {
        launchLoadData(mutableTimeZones) {
            getTimezones1()
        }
        // Read once so that isByCard and telegramId always agree.
        val isByCardTransfer = remoteConfigRepository.isByCardTransfer
        // Each choice defaults to the first offered entry. Empty lists fall back to EMAIL,
        // AFTER_PURCHASE and payment type id 0.
        mutableGiftCardOrder.value = GiftCardOrderUiState(
            designId = selectedData.design?.id ?: 0,
            cardsSum = selectedData.sum ?: 0,
            senderName = "",
            currency = profileRepository.countryDetails.currencySymbol,
            isByCard = isByCardTransfer,
            telegramId = sessionRepository.sessionData.nickName.takeIf { isByCardTransfer },
            selectedOptionType = selectedData.sendOptions.firstOrNull()?.optionType
                ?: GiftCardOptionType.EMAIL,
            selectedTimeType = selectedData.sendTimeOptions.firstOrNull()?.optionType
                ?: GiftCardOptionType.AFTER_PURCHASE,
            paymentTypeId = selectedData.paymentTypes.firstOrNull()?.id ?: 0,
            phone = profileRepository.countryDetails.phoneCode.digitsOnly()
        )
        mutableOptionTitles.value = selectedData.sendTimeOptions
        mutableTypeOptions.value = selectedData.sendOptions
        mutablePaymentTypes.value = selectedData.paymentTypes
    }

    return pingInfo
}
