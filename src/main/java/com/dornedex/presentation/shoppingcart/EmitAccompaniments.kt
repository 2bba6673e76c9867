package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Emits all UI states of the accompaniments flow built for the upstream cart result.
 */
internal suspend fun CartViewModel.emitAccompaniments(collector: FlowCollector<CartUiState>, upstreamValue: Resource<Cart>) {
    // Returns only after the accompaniments flow completes, and its states reach the collector in
    // emission order.
    collector.emitAll(
        loadAccompaniments(upstreamValue)
    )
}
