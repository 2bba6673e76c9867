/*
 * Passes a gift card code and PIN to the gift card repository unchanged.
 */
package com.dornedex.presentation.order.payment

suspend fun PaymentViewModel.applyGiftCard(
    gifCardCode: String,
    gifCardPin: String
) = giftCardRepository.updateGiftCard(gifCardCode = gifCardCode, gifCardPin = gifCardPin)
