package com.dornedex.presentation.shoppingcart

import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores every emitted UI state in the view model's state holder.
 */
internal class ShoppingCartCollector(
    private val viewModel: CartViewModel
) : FlowCollector<CartUiState> {
    /**
     * Processes the emitted flow value and sets it on the state holder.
     */
    override suspend fun emit(value: CartUiState) {
        // Each emission replaces the whole state, so nothing from the previous state survives.
        viewModel.uiState.value = value
    }
}
