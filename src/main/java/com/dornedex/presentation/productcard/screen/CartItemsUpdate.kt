/*
 * Marks each size of the loaded product as in or out of the cart by barcode and flags the buttons
 * for rerender.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.cart.CartItem
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState
import com.dornedex.extensions.wrap

internal class CartItemsUpdate(
    private val cartItems: List<CartItem>
) : suspend (ProductUiState) -> ProductUiState {
    override suspend fun invoke(uiState: ProductUiState): ProductUiState {
        // No product data means the state passes through unchanged.
        val fullProduct = uiState.productResult.getData() ?: return uiState

        var updatedSelectedSize = fullProduct.selectedSize

        val updatedSizes = fullProduct.productSizes.map { size ->
            val isInCart = cartItems.any { it.barcode == size.barcode }
            val updated = size.copy(
                inCart = isInCart
            )
            // Keeps selectedSize identical to its updated list entry; with no match it stays as
            // before.
            if (fullProduct.selectedSize?.barcode == updated.barcode) {
                updatedSelectedSize = updated
            }
            updated
        }

        val updatedProduct = fullProduct.copy(
            productSizes = updatedSizes,
            selectedSize = updatedSelectedSize
        )

        return uiState.copy(
            productResult = updatedProduct.wrap(),
            renderState = ProductRenderUiState.BUTTONS
        )
    }
}
