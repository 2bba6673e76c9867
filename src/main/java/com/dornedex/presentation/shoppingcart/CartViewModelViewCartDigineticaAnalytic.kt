/*
 * Sends a timed cart-view event with totals and items from a cart snapshot, then sets the UI
 * render state to NOTHING.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.cart.Cart
import com.dornedex.extensions.digitsToLong
import kotlinx.coroutines.flow.update

internal suspend fun CartViewModel.viewCartDigineticaAnalytic(
  source: String,
  screenTitle: String,
  variant: String,
  cartSnapshot: Cart,
) {
  // A total whose string yields no number is sent as 0.
  val totalCost = cartSnapshot.summary.totalCost.digitsToLong() ?: 0L
  val totalPayable = cartSnapshot.summary.totalPayable.digitsToLong() ?: 0L
  digineticaAnalyticsRepository.sendTimedEvent(
    source = source,
    screenTitle = screenTitle,
    variant = variant,
    totalCost = totalCost,
    totalPayable = totalPayable,
    cartId = cartSnapshot.cartId,
    products = cartSnapshot.items,
  )
  // Reached only once the suspending send returns; if the send throws, the render state stays as
  // it was.
  uiState.update { it.copy(renderState = CartRenderUiState.NOTHING) }
}
