/*
 * Navigates to the care screen for the current product, passing along the caller's bottom
 * navigation stack, then sends an analytics event built from the product's short info.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.toShortInfoAnalytic
import com.dornedex.presentation.base.NavigationCommand
import kotlinx.coroutines.launch

internal fun ProductCardViewModel.openCare(bottomNavigationStack: String) {
  viewModelScope.launch {
    // Without a current product the coroutine ends here, so neither navigation nor analytics
    // happens.
    val currentProduct = getCurrentProduct() ?: return@launch

    navigate(
      NavigationCommand.ToCommand(
        ProductCareDirections(
          bottomNavigationStack = bottomNavigationStack,
          product = currentProduct,
        ),
      ),
    )

    currentProduct
      .let(ProductFull::toShortInfoAnalytic)
      .let { productCardAnalyticsRepository.trackProductShare(it) }
  }
}
