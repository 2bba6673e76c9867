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

/**
 * The cart result paired with the article of a removed item, none here; states other than
 * success keep their kind.
 */
fun CartUiState.getRecommendationsPair(): Resource<Pair<Cart, Long?>> = when (val result = cartResult) {
    is Resource.Success -> Resource.Success(result.data to null)
    is Resource.Failure -> Resource.error(result.throwable, result.error)
    is Resource.Loading -> Resource.Loading(result.isLoading)
    is Resource.Idle -> Resource.Idle
}
