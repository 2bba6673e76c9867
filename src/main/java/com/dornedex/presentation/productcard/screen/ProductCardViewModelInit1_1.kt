/*
 * Puts the product result back into loading with every section rendered, keeping all other fields
 * of the given state.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState

internal fun ProductCardViewModel.init1_1(state: ProductUiState) =
    state.copy(productResult = Resource.loading(), renderState = ProductRenderUiState.ALL)
