/*
 * Works as a function-typed callback. Each payment type it receives goes straight to the fragment
 * view model's updatePaymentMethod1.
 */
package com.dornedex.presentation.catalog.giftcard.order

import com.dornedex.data.model.payment.PaymentType

class PaymentTypeListener(
  private val fragment: GiftCardBuyFormFragment,
) : Function1<PaymentType, Unit> {
  override fun invoke(paymentType: PaymentType) {
    onPaymentTypeSelected(fragment, paymentType)
  }

  private fun onPaymentTypeSelected(fragment: GiftCardBuyFormFragment, paymentType: PaymentType) {
    val vm = fragment.viewModel
    vm.updatePaymentMethod1(paymentType)
  }
}
