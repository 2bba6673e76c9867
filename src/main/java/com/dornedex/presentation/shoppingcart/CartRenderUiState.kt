package com.dornedex.presentation.shoppingcart

/** Which parts of the cart screen a new CartUiState redraws. */
enum class CartRenderUiState {
    ALL,
    CART,
    ONLY_RECOMMENDATIONS,
    NOTHING
}
