/*
 * Sends one begin-checkout event to Firebase and a custom event to AppsFlyer, both built from the
 * same cart items, coupon and total cost.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.FirebaseEventBeginCheckout
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.product.ProductItem
import com.dornedex.extensions.digitsToLong
import com.dornedex.extensions.keepAlphanumeric

suspend fun beginCheckoutAnalyticsCart(cart: Cart, viewModel: CartViewModel) {
    val summary = cart.summary
    val items = cart.items
    val coupon = cart.promocode
    // The total is parsed to a Long for Firebase, falling back to 0 when digitsToLong gives null.
    val orderPrice = summary.totalCost.digitsToLong() ?: 0L

    // Firebase
    FirebaseEventBeginCheckout(coupon, orderPrice, items.mapTo(ArrayList()) { with(ProductItem) { it.toAnalyticsInfo() } }).also {
        viewModel.firebaseAnalyticsManager.logProductDetails(it)
    }
    // AppsFlyer
    val productIds = items.map { it.article.toInt() }
    val contentCategory = items.map {
        it.tags
            .map { tag -> tag.title.keepAlphanumeric() }
            .toMutableList()
            .apply {
                // An untagged item starts with "ordinary", and the flags are added after that
                // check, so an untagged preorder item that is out of stock yields "ordinary;
                // preorder; nostock".
                if (isEmpty()) add("ordinary")
                if (it.isPreorderAvailable) add("preorder")
                if (!it.isAvailable) add("nostock")
            }
            .joinToString("; ")
    }
        .toTypedArray()
    // The ids, titles, counts and categories are parallel lists, one entry per cart item in the
    // same order, and the raw totalCost string is passed.
    viewModel.appsFlyerAnalyticsManager.logCustomEvent(
        summary.totalCost,
        productIds,
        items.map { it.title },
        items.map { it.count },
        contentCategory)
}
