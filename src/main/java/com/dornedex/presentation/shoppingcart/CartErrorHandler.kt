/*
 * Reacts to a cart result by showing a snackbar with the error message on Failure. Loading, Idle
 * and Success do nothing.
 */
package com.dornedex.presentation.shoppingcart

import com.dornedex.data.model.base.Resource

class CartErrorHandler(private val fragment: CartFragment) : (Resource<*>) -> Unit {

    override fun invoke(result: Resource<*>) {
        when (result) {
            is Resource.Loading -> Unit
            is Resource.Failure ->
                fragment.showSnackbar(-1, result.error.message)
            is Resource.Idle -> Unit
            is Resource.Success -> Unit
        }
    }
}
