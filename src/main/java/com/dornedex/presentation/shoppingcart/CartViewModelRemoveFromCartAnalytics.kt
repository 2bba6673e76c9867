/*
 * Logs removal of a cart item, found by barcode in the current UI state, to Firebase with the cart
 * total and to AppsFlyer by article.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.RemoveItem
import com.dornedex.data.model.product.ProductItem
import com.dornedex.extensions.digitsToLong

internal suspend fun CartViewModel.removeFromCartAnalytics(itemId: Long) {
  val cart =
    uiStateFlow.value.cartResult
      .getOrNull() ?: return
  // Nothing is logged if the cart result holds no cart or no item has this barcode; a total with
  // no number counts as 0.
  val cartItem = cart.items?.firstOrNull { it.barcode == itemId } ?: return
  val summary = cart.summary
  val removeEvent =
    RemoveItem(
      value = summary.totalCost.digitsToLong() ?: 0L,
      items = listOf(ProductItem.toAnalyticsInfo(cartItem))
    )
  firebaseAnalyticsManager.logRemoveItem(removeEvent)
  appsFlyerAnalyticsManager.logRemoveToCart(cartItem.article, cartItem.ga.name)
}
