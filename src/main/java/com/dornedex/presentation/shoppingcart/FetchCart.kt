package com.dornedex.presentation.shoppingcart

/**
 * Fetches the current cart from the cart repository.
 */
internal suspend fun CartViewModel.fetchCart() = cartRepository.getCart()
