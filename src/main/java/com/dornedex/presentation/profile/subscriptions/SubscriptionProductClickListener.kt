/*
 * Turns a tap on a subscription row into opening that product's card on the fragment's current
 * bottom navigation stack, then tags the main view model with "subscriptions".
 */
package com.dornedex.presentation.profile.subscriptions

import com.dornedex.data.model.product.SubscriptionItem

class SubscriptionProductClickListener(private val fragment: SubscriptionsFragment) : (SubscriptionItem) -> Unit {

    /**
     * The fragment must already have `viewModel`, `args` and `mainViewModel` available, so this
     * runs only after the fragment is set up.
     */
    override fun invoke(subscriptionProduct: SubscriptionItem) {
        with(fragment) {
            viewModel.openProductCard(args.bottomNavigationStack, subscriptionProduct.product)

            with(mainViewModel) {
                replaceType("subscriptions")
            }
        }
    }

}
