/*
 * Tracks a product opened from the cart, building its event from the list pair stored for its
 * article.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.product.ProductItem

internal suspend fun CartViewModel.openProductCardFromCart(cartItem: CartItem) {
  val (mainList, listChoice) = sharedAnalyticsRepository.getListPair(cartItem.article)
  val productEvent =
    with(ProductItem) {
      // A null list choice goes into the event as an empty string.
      cartItem.toAnalyticsEvent(
        mainList,
        listChoice.orEmpty(),
      )
    }
  sharedAnalyticsRepository.trackListProduct(productEvent)
}
