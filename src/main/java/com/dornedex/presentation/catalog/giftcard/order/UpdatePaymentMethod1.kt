/*
 * Marks only the payment type with a matching id as selected and stores that id in the order
 * state.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.payment.PaymentType

internal fun GiftCardBuyViewModel.updatePaymentMethod1(paymentMethod: PaymentType) {
    // Skipped while the list is null.
    mutablePaymentTypes.value
        ?.map { paymentData -> paymentData.copy(isSelected = paymentData.id == paymentMethod.id) }
        ?.let { mutablePaymentTypes.value = it }
    updateState { it.copy(paymentId = paymentMethod.id) }
}
