/*
 * Tracks a product opened from a list: fetches the list pair stored for its article, turns the
 * product into an analytics event, then tracks it.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.product.ProductShort
import com.dornedex.data.model.product.toProductAnalyticInfo

internal suspend fun CartViewModel.openProductCardFromList(product: ProductShort) {
  val (mainList, listChoice) = sharedAnalyticsRepository.getListPair(product.article)
  val productEvent =
    product.toProductAnalyticInfo(
      mainList,
      listChoice.orEmpty(),
    )
  sharedAnalyticsRepository.trackListProduct(productEvent)
}
