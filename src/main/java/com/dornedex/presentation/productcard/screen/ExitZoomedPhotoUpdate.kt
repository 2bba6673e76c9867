/*
 * Builds a copy of the UI state that switches to the photo view and sets every photo back to
 * regular, leaving all other fields unchanged.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ui.PhotoState
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState

fun ExitZoomedPhotoUpdate(state: ProductUiState): ProductUiState {
    return state.copy(
        renderState = ProductRenderUiState.PHOTO,
        photoUiStates = state.photoUiStates.map { photo ->
            photo.copy(state = PhotoState.REGULAR)
        }
    )
}
