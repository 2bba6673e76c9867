/*
 * Hands a map of wishlist flags to updateUiState in a WishlistAdditionalProductsUpdate bound to
 * this view model.
 */
package com.dornedex.presentation.productcard.screen

internal suspend fun ProductCardViewModel.synchronizeWithWishlistStateAdditionalProducts(
    wishlistStates: Map<String, Boolean>
) {
    updateUiState(WishlistAdditionalProductsUpdate(this, wishlistStates))
}
