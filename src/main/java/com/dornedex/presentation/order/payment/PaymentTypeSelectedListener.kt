package com.dornedex.presentation.order.payment

import com.dornedex.data.model.payment.PaymentType

class PaymentTypeSelectedListener(private val fragment: PaymentFragment) :
    (com.dornedex.data.model.payment.PaymentType) -> Unit {

    override fun invoke(paymentType: PaymentType) {
        // Only the id reaches the view model; the rest of PaymentType is dropped.
        fragment.viewModel.changeSelected(paymentType.id)
    }
}
