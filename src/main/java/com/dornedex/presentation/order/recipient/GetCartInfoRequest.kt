/*
 * Requests cart info by id, passing null for both other arguments.
 */
package com.dornedex.presentation.order.recipient

 suspend fun getCartInfoRequest(viewModel: RecipientViewModel,cartId: String) =
        viewModel.cartRepository.getCartInfo(null, null, cartId)
