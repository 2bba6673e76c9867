package com.dornedex.presentation.order.recipient

import androidx.navigation.g0
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.extensions.collectTo
import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards every emitted Resource<Cart> to the view model's mutableState through collectTo.
 */
class CartInfoCollector(private val viewModel: RecipientViewModel) : FlowCollector<Resource<Cart>>{
   override suspend fun emit(value: Resource<Cart>) = collectTo(viewModel.mutableState,g0(value, 4))
}
