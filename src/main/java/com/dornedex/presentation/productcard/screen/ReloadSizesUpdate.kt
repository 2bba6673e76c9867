/*
 * Builds the next product UI state from the shown product and a freshly loaded one, replacing only
 * the size list.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductFull
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState

class ReloadSizesUpdate(
    private val current: ProductFull,
    private val updated: ProductFull,
) {
    suspend operator fun invoke(state: ProductUiState): ProductUiState {
        // Every other field comes from the current product, and rendering is set to NOTHING.
        return state.copy(
            productResult = Resource.Success(current.copy(productSizes = updated.productSizes)),
            renderState = ProductRenderUiState.NOTHING
        )
    }
}
