/*
 * Refreshes the wishlist flags of four additional product lists from a map of latest states,
 * passing each list through the view model's wishlist delegate, and flags those lists for
 * rerender.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState

internal class WishlistAdditionalProductsUpdate(
    private val viewModel: ProductCardViewModel,
    private val wishlistStates: Map<String, Boolean>
) : suspend (ProductUiState) -> ProductUiState {
    /**
     * Синхронизирует признак избранного во всех дополнительных списках товаров.
     * */
    override suspend fun invoke(uiState: ProductUiState): ProductUiState {
        // The delegate is read from the view model only when the update runs, not when it is
        // built.
        val delegate = viewModel.wishlistEventDelegate

        // All four lists go through the same call in turn; a null result from the delegate
        // replaces that list with an empty one instead of keeping the old items.
        val accompaniments = delegate.synchronizeWithWishlistProducts(
            items = uiState.accompanimentProducts,
            wishlistLatestState = wishlistStates
        ) ?: emptyList()

        val allLookProducts = delegate.synchronizeWithWishlistProducts(
            items = uiState.allLookProducts,
            wishlistLatestState = wishlistStates
        ) ?: emptyList()

        val fashionProducts = delegate.synchronizeWithWishlistProducts(
            items = uiState.fashionProducts,
            wishlistLatestState = wishlistStates
        ) ?: emptyList()

        val recentlyViewedProducts = delegate.synchronizeWithWishlistProducts(
            items = uiState.recentlyViewedProducts,
            wishlistLatestState = wishlistStates
        ) ?: emptyList()

        return uiState.copy(
            renderState = ProductRenderUiState.ADDITIONAL_PRODUCTS,
            accompanimentProducts = accompaniments,
            allLookProducts = allLookProducts,
            fashionProducts = fashionProducts,
            recentlyViewedProducts = recentlyViewedProducts
        )
    }
}
