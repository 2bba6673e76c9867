package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.cart.Cart

/**
 * Loads product recommendations for the items in the given cart.
 */
internal suspend fun CartViewModel.recommendForCart(cartResult: Cart) =
    getProductRecommendations(cartItems = cartResult.items)
