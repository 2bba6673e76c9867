/*
 * Hands the latest cart items to updateUiState wrapped in a CartItemsUpdate.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.cart.CartItem

internal suspend fun ProductCardViewModel.synchronizeWithCartState(cartItems: List<CartItem>) {
    updateUiState(
        CartItemsUpdate(cartItems)
    )
}
