/*
 * Hands a new PhotoToggleUpdate to updateUiState to flip every photo's zoom state.
 */
package com.dornedex.presentation.productcard.screen

internal suspend fun ProductCardViewModel.togglePhotoUiState() {
    updateUiState(
        PhotoToggleUpdate()
    )
}
