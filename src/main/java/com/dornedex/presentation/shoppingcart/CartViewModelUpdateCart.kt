/*
 * Forwards a cart update for the given id straight to the cart repository.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.remote.request.cart.CartRequest

internal suspend fun CartViewModel.updateCart(
  cartId: Long,
  request: CartRequest,
) = cartRepository.updateCart(cartId, request)
