/*
 * Builds a begin-checkout analytics event from a cart and logs it through the view model's
 * analytics manager, tagging it with the caller's checkout source.
 */
package com.dornedex.presentation.order.recipient

import com.dornedex.data.model.FirebaseEventBeginCheckout
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.product.ProductItem
import com.dornedex.extensions.digitsToLong

suspend fun checkoutAnalytics(viewModel: RecipientViewModel,cart: Cart, source: String) {
    val couponCode = cart.promocode
    // When digitsToLong yields null, the order price is logged as 0.
    val orderPrice = cart.summary.totalCost.digitsToLong() ?: 0L
    val itemList = cart.items.mapTo(ArrayList()) {
        with(ProductItem) { it.toAnalyticsInfo() }
    }
    viewModel.firebaseAnalyticsManager.logProductDetails(
        FirebaseEventBeginCheckout(
            coupon = couponCode,
            orderPrice = orderPrice,
            items = itemList,
            checkoutType = source
        )
    )

}
