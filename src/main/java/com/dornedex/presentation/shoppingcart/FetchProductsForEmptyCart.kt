package com.dornedex.presentation.shoppingcart

/**
 * Fetches the products for an empty cart from the cart repository.
 */
internal suspend fun CartViewModel.fetchProductsForEmptyCart() =
    cartRepository.getProductsForEmptyCart()
