/*
 * Sends wishlist analytics only for a Success, whose data goes to addToWishlistAnalytics; loading,
 * failure and idle are ignored.
 */
package com.dornedex.presentation.stories.products

import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.ProductIdentity

class WishlistResponseHandler(
        private val viewModel: StoriesProductsBottomViewModel
) : (Resource<Any?>) -> Unit {

    override fun invoke(response: Resource<Any?>) {
            when (response) {
                is Resource.Loading -> Unit
                is Resource.Success -> {
                    // The cast throws if a success carries other data, including null.
                    val item = response.data as ProductIdentity
                    viewModel.addToWishlistAnalytics(item)
                }

                is Resource.Failure -> Unit
                is Resource.Idle -> {}
            }
    }
}
