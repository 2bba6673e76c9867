/*
 * Saves the chosen payment type's id with the phone number in the payment repository.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.payment.PaymentType

internal suspend fun savePaymentType(
    viewModel: PaymentViewModel,
    phone: String,
    paymentType: PaymentType
) = viewModel.paymentRepository.setPaymentType(paymentType.id, phone)
