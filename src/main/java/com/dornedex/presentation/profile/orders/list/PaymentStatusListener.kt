/*
 * On a payment status result, starts payOrderWithSystem into podeliStatusLiveData if
 * OrderClickListener has stored an order id and a payment system; otherwise nothing happens, and
 * the bundle is never read.
 */
package com.dornedex.presentation.profile.orders.list

import android.os.Bundle

internal class PaymentStatusListener(
    private val fragment: OrdersListFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, result: Bundle): Unit = fragment.viewModel.run {
        val paymentSystemType = paymentSystemType ?: return
        val orderId = orderId ?: return
        launchLoadData(podeliStatusLiveData) {
            paymentRepository.payOrderWithSystem(orderId, paymentSystemType, orderId)
        }
    }
}
