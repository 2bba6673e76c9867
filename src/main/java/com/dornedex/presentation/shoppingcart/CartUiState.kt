package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.data.model.cart.CartAdditionalProducts

/**
 * Both results start as loading, and the analytics flag starts false until set.
 */
data class CartUiState(
    val cartResult: Resource<Cart> = Resource.loading(),
    val accompanimentsResult: Resource<CartAdditionalProducts> = Resource.loading(),
    val renderState: CartRenderUiState = CartRenderUiState.NOTHING,
    val isDigineticaAnalyticsEventSent: Boolean = false
)
