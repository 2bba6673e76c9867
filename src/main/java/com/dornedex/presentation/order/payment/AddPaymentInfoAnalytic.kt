/*
 * Builds a payment analytics record from the current cart for a placed order and sends it, then
 * logs the order's payment type title as a category.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.analytics.payment.PaymentAnalyticInfo
import com.dornedex.data.model.order.Order
import com.dornedex.data.model.product.ProductItem
import com.dornedex.extensions.digitsToLong

suspend fun PaymentViewModel.addPaymentInfoAnalytic(order: Order) {
    val cart = cart.value?.data
    val products = cart?.items?.map { cartItem ->
        with(ProductItem) {
            val (position, listName) = sharedAnalyticsRepository.getListPair(
                cartItem.article
            )
            // A product with no list name recorded is sent with an empty list name.
            cartItem.toAnalyticsEvent(position, listName ?: "")
        }
    }.orEmpty()


    val promocode = cart?.promocode
    // A missing cart, summary or total gives an order price of 0 instead of failing.
    val orderPrice = cart?.summary?.totalPayable?.digitsToLong() ?: 0L
    val payment = order.payment
    val analyticInfo = PaymentAnalyticInfo(promocode.orEmpty(), orderPrice, products, payment)

    paymentAnalyticsRepository.trackPaymentStatus(analyticInfo)
    appMetricaRepository.logCategory(order.payment.typeTitle)
}
