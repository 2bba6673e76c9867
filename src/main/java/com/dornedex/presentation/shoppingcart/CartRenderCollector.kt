package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each emitted UI state with the given cart result, rendering everything
 * when requested and only the cart otherwise.
 */
internal class CartRenderCollector(
    private val viewModel: CartViewModel,
    private val success: Resource.Success<Cart>,
    private val renderAll: Boolean
) : FlowCollector<CartUiState> {
    override suspend fun emit(value: CartUiState) {
        val renderState = if (renderAll) CartRenderUiState.ALL else CartRenderUiState.CART
        // The emitted state's cart result and render state are always overwritten, so the given
        // success replaces whatever cart the upstream state carried.
        viewModel.uiState.value = value.copy(
            cartResult = success,
            renderState = renderState
        )
    }
}
