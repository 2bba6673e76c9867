/*
 * Clears the render state and sets shouldMoveToTop when the repository count is at least 3: a
 * count of 2 gives false, 3 gives true.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState

fun RenderStateUpdate(model: ProductCardViewModel, state: ProductUiState): ProductUiState {
    // Reset product render state
    return state.copy(
        renderState = ProductRenderUiState.NOTHING,
        shouldMoveToTop = model.productRepository.getCount() >= 3
    )
}
