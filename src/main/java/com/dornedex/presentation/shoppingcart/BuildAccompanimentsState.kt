package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.cart.CartAdditionalProducts
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart

/**
 * Copies the current UI state with the cart and accompaniments results and renders everything.
 */
internal fun CartViewModel.buildAccompanimentsState(cart: Resource<Cart>, accompaniments: Resource<CartAdditionalProducts>) =
    uiState.value.copy(
        cartResult = cart,
        accompanimentsResult = accompaniments,
        renderState = CartRenderUiState.ALL
    )
