/*
 * On a change-payment result, loads the gift card list for the bundle's order id into
 * eventsSource; the request key is not used.
 */
package com.dornedex.presentation.profile.orders.list

import android.os.Bundle

class PaymentChangeListener(
    private val fragment: OrdersListFragment
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // A missing key yields order id 0.
        val orderId = bundle.getLong(KEY_ORDER_ID)
        fragment.viewModel.run {
            launchLoadDataFlow(eventsSource) {
                orderRepository.getGiftCardList(orderId)
            }
        }
    }

    private companion object {

        const val KEY_ORDER_ID = "change_payment_key_order_id"
    }
}
