/*
 * Tracks an analytics event from the short info of the product it is given; it does not read the
 * current product, so it never returns early.
 */
package com.dornedex.presentation.productcard.screen

import androidx.lifecycle.viewModelScope
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.toShortInfoAnalytic
import kotlinx.coroutines.launch

internal fun ProductCardViewModel.openSizeSelection(productFull: ProductFull) {
  viewModelScope.launch {
    val shortInfo = productFull.toShortInfoAnalytic()

    productCardAnalyticsRepository.trackProductCompare(shortInfo)
  }
}
