/*
 * Handles a tap on a size by making it the selected size in the UI state.
 */
package com.dornedex.presentation.productsize

import com.dornedex.presentation.base.BaseViewModel.Companion.launchCoroutine
import com.dornedex.data.model.product.ProductSize

class SizeItemClickListener(
  private val fragment: SelectSizeBottomFragment
) : (ProductSize) -> Unit {

  override fun invoke(size: ProductSize) {
    with(fragment.viewModel) {
      launchCoroutine {
        // Sizes are matched by sizeId, so any entries that share the tapped id are all marked
        // selected.
        updateUiState { uiState ->
          val sizes = uiState.sizes.map { sizeItem ->
            sizeItem.copy(isSelected = sizeItem.sizeId == size.sizeId)
          }
          uiState.copy(
            selectedSize = size,
            sizes = sizes
          )
        }
      }
    }
  }
}
