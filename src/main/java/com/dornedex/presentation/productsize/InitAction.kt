/*
 * Fills the size sheet's state from the product size info, making sure one size starts selected
 * and recording the longest size id.
 */
package com.dornedex.presentation.productsize

import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.ui.ProductSizeInfo
import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine

internal fun SelectSizeBottomViewModel.initAction(info: ProductSizeInfo) {
  launchCoroutine {
    updateUiState { uiState ->
      val sizes = info.sizes.onSelectFirstOrUseExisting()
      uiState.copy(
        selectedSize = sizes.firstOrNull { it.isSelected },
        sizes = sizes,
        discountPrice = info.discountPrice,
        maxLengthSizeName = info.sizes.longestSizeIdOrEmpty()
      )
    }
  }
}

// Keeps the list when a size is already selected, otherwise marks the first size as selected.
private fun List<ProductSize>.onSelectFirstOrUseExisting(): List<ProductSize> {
  return if (this.isNotEmpty() && this.any { it.isSelected }) {
    this
  } else {
    // For example, sizes [S, M, L] with none selected become [S selected, M, L]; only the first
    // element is replaced by a copy.
    val mutableList = this.toMutableList()
    val first = mutableList.removeAt(0)
    mutableList.add(0, first.copy(isSelected = true))
    mutableList.toList()
  }
}

private fun List<ProductSize>.longestSizeIdOrEmpty(): String {
  // When several ids tie for length, the first one wins; an empty list yields an empty string.
  return this.maxByOrNull { it.sizeId.length }?.sizeId.orEmpty()
}
