/*
 * Prepares the gift card order screen from the catalog selection. It pings the CARD screen and,
 * only on empty error text, starts loading time zones, seeds a fresh order state from the
 * selection and the country phone format, and publishes the option lists that the update functions
 * later mark as selected. The ping result is returned in every case, so the caller decides how to
 * show an error.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.giftcard.GiftCardOptionType
import com.dornedex.data.model.giftcard.GiftCardPingScreenType
import com.dornedex.data.model.giftcard.GiftCardSelectedData
import com.dornedex.data.model.giftcard.order.GiftCardOrderUiState
import com.dornedex.data.model.giftcard.order.GiftCardPingError
import com.dornedex.extensions.digitsOnly

internal suspend fun GiftCardBuyViewModel.ping1(selectedData: GiftCardSelectedData): GiftCardPingError {
    val pingInfo = giftCardRepository.pingGiftCardScreen(GiftCardPingScreenType.CARD)
    val error = pingInfo.errorText

    // Any non-empty error text skips all setup and leaves the existing state as it was.
    if (error.isEmpty()) {
        launchLoadData(mutableTimeZones) {
            getTimezones1()
        }
        val phone = profileRepository.countryDetails.phone
        // A missing design or sum becomes 0; empty option lists fall back to EMAIL, AFTER_PURCHASE
        // and payment id 0.
        mutableGiftCardOrder.value = GiftCardOrderUiState(
            designId = selectedData.design?.id ?: 0,
            certificateCost = selectedData.sum ?: 0,
            sendOptionType = selectedData.sendOptions.firstOrNull()?.type
                ?: GiftCardOptionType.EMAIL,
            recipientName = "",
            phoneCode = phone.prefix,
            phoneMask = phone.primaryMask,
            recipientPhone = null, recipientEmail = null, isSendSms = false, additionalPhone = null,
            isPhoneValid = false,
            timeOptionType = selectedData.sendTimeOptions.firstOrNull()?.type
                ?: GiftCardOptionType.AFTER_PURCHASE,
            paymentId = selectedData.paymentType.firstOrNull()?.id ?: 0,
            date = null, timezone = null, time = null, isSendMessage = false,
            senderName = "",
            certificateMessage = null, emailForCheck = null, isShowUserEmail = false
        )
        mutableOptionTitles.value = selectedData.sendTimeOptions
        mutableTypeOptions.value = selectedData.sendOptions
        mutablePaymentTypes.value = selectedData.paymentType
    }

    return pingInfo
}
