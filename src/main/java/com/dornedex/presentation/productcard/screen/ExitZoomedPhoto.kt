package com.dornedex.presentation.productcard.screen

suspend fun ExitZoomedPhoto(model: ProductCardViewModel) {
    // The change goes through updateUiState using the pure ExitZoomedPhotoUpdate reducer.
    model.updateUiState {
        // Reset to regular photo mode state
        ExitZoomedPhotoUpdate(this)
    }
}
