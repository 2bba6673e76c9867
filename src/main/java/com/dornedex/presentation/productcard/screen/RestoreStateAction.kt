/*
 * Asks the view model to set rendering back to ALL.
 */
package com.dornedex.presentation.productcard.screen

class RestoreStateAction(
    private val viewModel: ProductCardViewModel
) {
    suspend operator  fun invoke(){
        viewModel.updateUiState(RestoreStateUpdate()::invoke)
    }
}
