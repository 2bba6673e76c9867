/*
 * Runs a cart block, passes its selected gift cards to the view model as an ordered id-to-sum map,
 * and returns the cart.
 */
package com.dornedex.presentation.order.payment

import com.dornedex.data.model.cart.Cart

internal suspend fun updateSelectedGiftCardInCart(
    viewModel: PaymentViewModel,
    block: suspend () -> Cart
): Cart {
    val cart = block.invoke()
    viewModel.applySelectedGiftCards(
        cart.selectedGiftCardList.associateTo(LinkedHashMap()) { it.id to it.sum.toLong() }
    )
    return cart
}
