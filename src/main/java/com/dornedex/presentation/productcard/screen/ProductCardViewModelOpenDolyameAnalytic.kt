/*
 * Converts the current product to its short analytics info and hands it to the analytics
 * repository; without a current product nothing is tracked.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.product.toShortInfoAnalytic
import kotlinx.coroutines.launch

internal fun ProductCardViewModel.openDolyameAnalytic() {
  viewModelScope.launch {
    val currentProduct = getCurrentProduct() ?: return@launch

    val shortInfo = currentProduct.toShortInfoAnalytic()

    productCardAnalyticsRepository.trackProductRemove(shortInfo)
  }
}
