/*
 * Hands the current wishlist flag and pending flag to updateUiState wrapped in a
 * WishlistStateUpdate.
 */
package com.dornedex.presentation.productcard.screen

internal suspend fun ProductCardViewModel.synchronizeWithWishlistState(
    isInWishlist: Boolean,
    isPendingWishlist: Boolean
) {
    updateUiState(
        WishlistStateUpdate(
            isInWishlist,
            isPendingWishlist
        )
    )
}
