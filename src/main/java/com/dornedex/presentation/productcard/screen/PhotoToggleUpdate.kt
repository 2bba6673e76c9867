/*
 * Flips every photo between zoomed and regular view and flags the photo area for rerender.
 */
package com.dornedex.presentation.productcard.screen

import com.dornedex.data.model.product.ui.PhotoState
import com.dornedex.data.model.product.ui.ProductRenderUiState
import com.dornedex.data.model.product.ui.ProductUiState

internal class PhotoToggleUpdate() : suspend (ProductUiState) -> ProductUiState {
    override suspend fun invoke(uiState: ProductUiState): ProductUiState {
        // Each photo flips on its own: ZOOM becomes REGULAR and any other state becomes ZOOM, so
        // [ZOOM, REGULAR] turns into [REGULAR, ZOOM].
        val newPhotoUiStates = uiState.photoUiStates.map {
            it.copy(

                state = if (it.state == PhotoState.ZOOM)
                    PhotoState.REGULAR
                else PhotoState.ZOOM
            )
        }
        return uiState.copy(
            renderState = ProductRenderUiState.PHOTO,
            photoUiStates = newPhotoUiStates
        )
    }
}
