package com.dornedex.presentation.order.recipient

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.extensions.reduce
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted Resource<Cart> into the view model's mutableState as its cart.
 */
class CartInfoCollector(private val viewModel: RecipientViewModel) : FlowCollector<Resource<Cart>>{
   override suspend fun emit(value: Resource<Cart>) = viewModel.mutableState.reduce { copy(cart = value) }
}
