/*
 * Applies the current wishlist flag and pending flag to the loaded product, returning the same
 * state object when nothing differs or no product is loaded.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState
import com.dornedex.extensions.wrap

internal class WishlistStateUpdate(
    private val isInWishlist: Boolean,
    private val isPendingWishlist: Boolean
) : suspend (ProductUiState) -> ProductUiState {
    override suspend fun invoke(uiState: ProductUiState): ProductUiState {
        val fullProduct = uiState.productResult.getData() ?: return uiState

        // Rebuilds only if inWishlist or the button flag differs from the new values; otherwise
        // the identical instance comes back.
        return if (
            fullProduct.inWishlist != isInWishlist ||
            isPendingWishlist != uiState.isWishlistButtonEnable
        ) {
            // isWishlistButtonEnable takes the pending value as is.
            uiState.copy(
                productResult = fullProduct.copy(inWishlist = isInWishlist)
                    .wrap(),
                renderState = ProductRenderUiState.BUTTONS,
                isWishlistButtonEnable = isPendingWishlist
            )
        } else {
            uiState
        }
    }
}
