/*
 * Clears the cart and reloads it only when the repository reports success.
 */
package com.dornedex.presentation.shoppingcart

suspend fun cleanCart(viewModel: CartViewModel){
    viewModel.apply {
        if (cartRepository.cleanCart()) getShoppingCart()
    }
}
