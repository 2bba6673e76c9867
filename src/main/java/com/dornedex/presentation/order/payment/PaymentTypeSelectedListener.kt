/*
 * Acts as a payment-type callback function that forwards each chosen type to the payment
 * fragment's view model.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.payment.PaymentType

class PaymentTypeSelectedListener(private val fragment: PaymentFragment) :
    (com.dornedex.data.model.payment.PaymentType) -> Unit {

    override fun invoke(paymentType: PaymentType) {
        fragment.viewModel.onPaymentTypeClick(paymentType)
    }
}
