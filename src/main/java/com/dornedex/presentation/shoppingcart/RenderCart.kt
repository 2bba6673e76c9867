package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import kotlinx.coroutines.flow.flowOf

/**
 * Collects either the accompaniments flow or the current UI state and stores
 * it with the updated cart result and render state.
 */
internal suspend fun CartViewModel.renderCart(result: Resource.Success<Cart>, renderAll: Boolean) {
    // Without renderAll, the current state is re-emitted once, so only its cart result and render
    // state change.
    val accompaniments = when {
        renderAll -> loadAccompaniments(result)
        else -> flowOf(uiState.value)
    }
    accompaniments.collect(CartRenderCollector(this@renderCart, result, renderAll))
}
