package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ProductSize
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.extensions.wrap

/**
 * The size picked in the size sheet becomes the card's selected size; only the buttons are drawn
 * again. Nothing happens before the product has loaded.
 */
internal suspend fun SizeSelectedBlock(viewModel: ProductCardViewModel, size: ProductSize) =
    viewModel.updateUiState {
        val product = productResult.getData() ?: return@updateUiState this
        copy(productResult = product.copy(selectedSize = size).wrap(), renderState = ProductRenderUiState.BUTTONS)
    }
