/*
 * This is an extension that lets the view model look up a gift card by its number through its
 * repository.
 */
package com.dornedex.presentation.profile.certificate.add

suspend fun AddGiftCardViewModel.sendCertificateNumberRequest(certificateNumber: String) =
        giftCardRepository.getGiftCard(certificateNumber)
