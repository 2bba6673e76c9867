package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.cart.Cart
import com.dornedex.databinding.FragmentShoppingCartBinding

class CartStateHandler(
    private val viewModel: CartViewModel,
    private val binding: FragmentShoppingCartBinding
) : (Resource<*>) -> Unit {

    override fun invoke(result: Resource<*>) {
        // Only Success reaches this body. It refreshes from the returned cart, marked as an order
        // change (the removal event waits for the trackers' RemoveItem, see CartViewModelRemoveFromCartAnalytics).
        if (result !is Resource.Loading && result !is Resource.Failure) {
            when (result) {
                is Resource.Loading, is Resource.Failure, is Resource.Idle -> Unit
                is Resource.Success -> {
                    // Success data must be a Pair whose first value is a Cart.
                    val pair = result.data as Pair<Cart, Long>
                    viewModel.needUpdateData(pair.first, needSelectProduct = true)
                }
            }
        }
        // Failures are shown in the state view. Idle and Success leave it as is.
        if (result !is Resource.Loading) {
            when (result) {
                is Resource.Failure -> binding.stateView.setStateFromResult(result)
                is Resource.Loading, is Resource.Idle, is Resource.Success -> Unit
            }
        }
    }
}
