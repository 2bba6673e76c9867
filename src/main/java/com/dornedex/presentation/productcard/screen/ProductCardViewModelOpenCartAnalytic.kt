/*
 * Records a cart analytics event from the current product's short info, and does nothing when
 * there is no current product.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.product.toShortInfoAnalytic
import kotlinx.coroutines.launch

internal fun ProductCardViewModel.openCartAnalytic() {
  viewModelScope.launch {
    val currentProduct = getCurrentProduct() ?: return@launch

    val shortInfo = currentProduct.toShortInfoAnalytic()

    productCardAnalyticsRepository.trackProductCart(shortInfo)
  }
}
