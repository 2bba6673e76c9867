/*
 * Produces a copy of the product UI state with rendering set to ALL and every other field
 * unchanged.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState

class RestoreStateUpdate {
    suspend operator fun invoke(state: ProductUiState): ProductUiState {
        return state.copy(
            renderState = ProductRenderUiState.ALL
        )
    }
}
