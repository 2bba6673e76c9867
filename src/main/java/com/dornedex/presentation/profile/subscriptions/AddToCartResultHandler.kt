/*
 * Turns an add-to-cart result into feedback for the user. A success shows a fixed snackbar message
 * and logs analytics for the added item, a failure shows the error text, and idle or loading
 * states do nothing.
 */
package com.dornedex.presentation.profile.subscriptions

import com.dornedex.R
import com.dornedex.data.model.base.Resource
import com.dornedex.data.model.product.SubscriptionItem

class AddToCartResultHandler(
    private val fragment: SubscriptionsFragment,
    private val viewModel: SubscriptionsViewModel
) : (Resource<*>) -> Unit {
    override fun invoke(data: Resource<*>) {
        when (data) {
            is Resource.Idle, is Resource.Loading -> Unit
            is Resource.Success<*> -> {
                // The success payload must be a SubscriptionItem, or this cast throws.
                val product = data.data as SubscriptionItem
                fragment.showSnackbar(-1, fragment.getString(R.string.add_to_cart_success_msg))
                viewModel.addCartAnalytics(product)
            }
            is Resource.Failure -> fragment.showSnackbar(-1, data.error.message)
        }
    }
}
