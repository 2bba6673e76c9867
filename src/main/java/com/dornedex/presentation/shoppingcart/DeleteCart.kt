/*
 * Removes an article from the cart and returns the resulting cart paired with that article number.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.cart.Cart

suspend fun deleteCart(viewModel: CartViewModel, articleNumber: Long): Pair<Cart, Long> {
    val cart = viewModel.cartRepository.deleteFromCart(articleNumber)
    return cart to articleNumber
}
