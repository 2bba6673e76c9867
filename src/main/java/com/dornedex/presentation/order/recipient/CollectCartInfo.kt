/*
 * Loads a cart by id, storing each emitted result in view model state.
 */
package com.dornedex.presentation.order.recipient

suspend fun collectCartInfo(viewModel: RecipientViewModel,cartId: String) =
        viewModel.loadData { getCartInfoRequest(viewModel,cartId) }.collect(CartInfoCollector(viewModel))
