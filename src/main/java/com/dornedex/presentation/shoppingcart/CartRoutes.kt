package com.dornedex.presentation.shoppingcart

import com.dornedex.ActionGlobalProductGraph
import com.dornedex.presentation.base.NavigationCommand

object CartRoutes {
  /**
   * Opens the product graph by id alone, with empty categories and source id 0.
   */
  @JvmStatic
  fun createRoute(
    productId: Int,
    bottomNavigationStack: String,
    previewUrl: String,
  ) = NavigationCommand.ToCommand(
    ActionGlobalProductGraph(
      productId = productId,
      bottomNavigationStack = bottomNavigationStack,
      categories = "",
      sourceId = 0L,
      previewUrl = previewUrl,
    ),
  )
}
